package unnamed

import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices

/** The connect-fail dialog's retry: closes it and searches again. */
class RetryClickAction(val activity: ActivityConnectDevices) : () -> Unit {
    override fun invoke() {
        activity.logFirebaseEvent("connect_fail_retry")
        activity.connectFailDialog?.dismiss()
        activity.startSearch(true)
    }
}
