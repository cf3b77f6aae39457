/*
 * Acts on a click according to the kind number given at construction.
 */
package unnamed

import android.view.View
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices

/** Kind 2: the connect-fail dialog's OK closes it. */
class NavClickListener(val kind: Int, val activity: ActivityConnectDevices) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Only kind 2 acts. A null dialog is skipped, and any other kind does nothing.
            2 -> activity.connectFailDialog?.dismiss()
        }
    }
}
