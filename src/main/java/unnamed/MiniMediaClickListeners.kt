package unnamed

import android.view.View
import com.mirotor.remotefiretv.customview.MiniMediaView
import com.mirotor.remotefiretv.screen.home.media_cast.remote.ImageRemoteCastActivity
import com.mirotor.remotefiretv.screen.home.media_cast.remote.VideoRemoteCastActivity

/*
 * The mini player's click listeners: the whole view opens the remote screen of what is casting,
 * its play button toggles play and pause, and its close button ends the cast.
 */

/** Opens the remote screen of the media being cast, as reopened from the mini view. */
class OpenRemoteClickListener(val target: MiniMediaView) : View.OnClickListener {
    override fun onClick(v: View) {
        val media = ConnectCastManager.getInstance().currentMedia ?: return
        val context = target.context
        context.startActivity(
            if (media.mediaType == MediaType.IMAGE) ImageRemoteCastActivity.createIntent(context, media, true)
            else VideoRemoteCastActivity.createIntent(context, media, true)
        )
    }
}

/** Plays or pauses the media through the mini view. */
class PlayPauseClickListener(val target: MiniMediaView) : View.OnClickListener {
    override fun onClick(v: View) {
        MiniMediaView.togglePlayPause(target)
    }
}

/** Ends the cast. */
class StopCastClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ConnectCastManager.getInstance().stopCast()
    }
}
