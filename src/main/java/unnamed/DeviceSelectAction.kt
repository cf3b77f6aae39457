package unnamed

import android.os.Bundle
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices

/**
 * A TV picked on the connect screen: the search stops (so that no later discovery event re-wraps
 * the TV's service), the connection starts, and the fail dialog follows if the TV neither connects
 * nor asks for a PIN in time.
 */
class DeviceSelectAction(val activity: ActivityConnectDevices) : (DeviceConnectState) -> Unit {
    override fun invoke(item: DeviceConnectState) {
        val device = item.device ?: return
        activity.selectedDevice = item
        val bundle = Bundle()
        bundle.putString("connect_request_model", device.friendlyName)
        activity.firebaseAnalytics.logEvent("connect_request", bundle)
        activity.stopSearch()
        RemoteManager.getInstance(activity).connect(device)
        activity.dialogHandler.postDelayed(DispatchRunnable(5, activity, "timeout"), CONNECT_TIMEOUT_MS)
    }

    companion object {
        const val CONNECT_TIMEOUT_MS = 15000L
    }
}
