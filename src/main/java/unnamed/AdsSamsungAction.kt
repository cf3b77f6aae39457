package unnamed

import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices

/** The connect screen's button for the Samsung remote app: opens its store page. */
class AdsSamsungAction(val activity: ActivityConnectDevices) : () -> Unit {
    override fun invoke() {
        activity.logFirebaseEvent("scan_ads_samsung")
        FeedbackUtils.openLink(activity, activity.getString(R.string.store_url_samsung))
    }
}
