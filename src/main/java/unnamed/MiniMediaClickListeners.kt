package unnamed

import android.view.View
import com.mirotor.remotefiretv.customview.MiniMediaView
import com.mirotor.remotefiretv.screen.home.media_cast.remote.ImageRemoteCastActivity
import com.mirotor.remotefiretv.screen.home.media_cast.remote.VideoRemoteCastActivity

/*
 * The mini player's click listeners, each doing what the mini player wires it to: the whole view
 * opens the remote screen of what is casting, its play button toggles play and pause, and its
 * close button ends the cast. The class names do not tell these apart.
 */

/** Type 0: opens the remote screen of the media being cast, as reopened from the mini view. */
class PlayPauseClickListener(val type: Int, val target: MiniMediaView) : View.OnClickListener {
    override fun onClick(v: View) {
        val media = ConnectCastManager.getInstance().currentMedia ?: return
        val context = target.context
        context.startActivity(
            if (media.mediaType == MediaType.IMAGE) ImageRemoteCastActivity.createIntent(context, media, true)
            else VideoRemoteCastActivity.createIntent(context, media, true)
        )
    }
}

/** Type 0: plays or pauses the media through the mini view. */
class CloseClickListener(val type: Int, val target: MiniMediaView) : View.OnClickListener {
    override fun onClick(v: View) {
        MiniMediaView.togglePlayPause(target)
    }
}

/** Ends the cast. */
class NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        ConnectCastManager.getInstance().stopCast()
    }
}
