/*
 * Handles a click in one of three ways chosen by case: 0 dismisses an AlertDialog target, 1 opens
 * ActivityConnectDevices from a MediaCastActivity target, and any other value logs a connect event
 * and opens ActivityConnectDevices from a RemoteFragment target. Each branch casts the target with
 * as, so a target that does not match its case throws ClassCastException on click.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices
import com.mirotor.remotefiretv.screen.home.MainActivity
import com.mirotor.remotefiretv.screen.home.media_cast.MediaCastActivity

internal class ConnectClickListener(@JvmField val case: Int, @JvmField val target: Any) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (case) {
            0 -> (target as AlertDialog).dismiss()
            1 -> {
                with(target as MediaCastActivity) {
                    startActivity(
                        Intent(
                            this,
                            ActivityConnectDevices::class.java
                        )
                    )
                }
            }
            else -> {
                // The fragment's host activity must also be a MainActivity, because the event is
                // logged through it before the connect screen starts.
                with(target as RemoteFragment) {
                    (activity as MainActivity).logFirebaseEvent("ctr_connect_tv")
                    startActivity(
                        Intent(
                            requireContext(),
                            ActivityConnectDevices::class.java
                        )
                    )
                }
            }
        }
    }
}
