/*
 * Sends the keyboard's Done action in the PIN dialog to a newly built OkClickListener, passing on
 * the stored dialog, device, binding and activity.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.connectsdk.device.ConnectableDevice
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices

/** The keyboard's Done in the PIN dialog does what OK does. */
class EditorActionListener(
    val dialog: AlertDialog,
    val device: ConnectableDevice?,
    val binding: DialogInputCodeBinding,
    val activity: ActivityConnectDevices,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them to the default editor handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        OkClickListener(dialog, device, binding, activity).onClick(v)
        return true
    }
}
