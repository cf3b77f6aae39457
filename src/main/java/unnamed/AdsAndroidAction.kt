package unnamed

import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices

/** The connect screen's button for the Android remote app: opens its store page. */
class AdsAndroidAction(val activity: ActivityConnectDevices) : () -> Unit {
    override fun invoke() {
        activity.logFirebaseEvent("scan_ads_android")
        FeedbackUtils.openLink(activity, activity.getString(R.string.store_url_android))
    }
}
