package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.connectsdk.device.ConnectableDevice
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices

/** The PIN dialog's OK: an empty PIN keeps the dialog; otherwise the PIN goes to the TV. */
class OkClickListener(
    val dialog: AlertDialog,
    val device: ConnectableDevice?,
    val binding: DialogInputCodeBinding,
    val activity: ActivityConnectDevices,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pin = binding.etName.text.toString().trim()
        if (pin.isEmpty()) return
        dialog.dismiss()
        if (device == null) {
            activity.showConnectFailDialog("")
            return
        }
        activity.logFirebaseEvent("connect_pin_sent")
        RemoteManager.getInstance(activity).verifyCode(device, pin)
    }
}
