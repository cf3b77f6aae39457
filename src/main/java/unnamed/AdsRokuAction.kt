package unnamed

import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices

/** The connect screen's button for the Roku remote app: opens its store page. */
class AdsRokuAction(val activity: ActivityConnectDevices) : () -> Unit {
    override fun invoke() {
        activity.logFirebaseEvent("scan_ads_roku")
        FeedbackUtils.openLink(activity, activity.getString(R.string.store_url_roku))
    }
}
