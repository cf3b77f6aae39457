/*
 * Dispatches one click listener to four behaviors, chosen by the type code given at construction,
 * with target cast to the class each branch expects. A target of the wrong class throws
 * ClassCastException when clicked.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices
import com.mirotor.remotefiretv.screen.home.MainActivity
import com.mirotor.remotefiretv.screen.home.media_cast.MediaCastActivity

class ClickHandler(
    val type: Int,
    val target: Any
) : View.OnClickListener{

    override fun onClick(v: View) {
        // Type 0 starts the purchase flow with argument 2, type 1 logs an event and opens a
        // feedback mail chooser, and type 2 finishes the media cast activity. Any other value logs
        // ctr_back and passes KeyCode6Action to requireConnection.
        when(type) {
            0 -> (target as AdsActivity).launchPurchaseFlow(2)
            1 -> {
                val activity = target as ActivityConnectDevices
                activity.logFirebaseEvent("scan_feedback")
                val intent = FeedbackUtils.buildFeedbackIntent(activity)
                try {
                    activity.startActivity(Intent.createChooser(intent, "Send mail..."))
                    return
                } catch (e: ActivityNotFoundException) {
                    Logger.logError("xxx contact us exception e " + e.message)
                }
            }
            2 -> {
                target as MediaCastActivity
                target.finish()
            }
            else -> {
                target as RemoteFragment
                val activity = target.activity
                (activity as MainActivity).logFirebaseEvent("ctr_back")
                target.requireConnection(RemoteFragment.KeyCode6Action(target))
            }
        }
    }
}
