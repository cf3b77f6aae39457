package unnamed

import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices

/** The remove button of the connected TV: disconnects it and clears its mark. */
class DeviceRemoveAction(val activity: ActivityConnectDevices) : (DeviceConnectState) -> Unit {
    override fun invoke(item: DeviceConnectState) {
        activity.logFirebaseEvent("disconnect_request")
        RemoteManager.getInstance(activity).disconnect()
        activity.adapter?.connectedDeviceId = null
        activity.adapter?.notifyDataSetChanged()
    }
}
