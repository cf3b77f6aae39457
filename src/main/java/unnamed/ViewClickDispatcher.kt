/*
 * Routes clicks for several screens through one listener, picking the behaviour by the integer
 * action and casting target to the type that action expects. A target of the wrong type fails only
 * at click time, with a ClassCastException. Action 2 restarts the device scan, and action 3 opens
 * AdsActivity.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.google.android.material.search.SearchView
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices
import com.mirotor.remotefiretv.screen.home.MainActivity
import com.mirotor.remotefiretv.screen.home.media_cast.MediaCastActivity

class ViewClickDispatcher(
    val action: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val searchView = target as SearchView
                searchView.H.setText("")
                searchView.d()
            }

            1 -> {
                val activity = target as AdsActivity
                activity.finish()
            }

            2 -> {
                val self = target as ActivityConnectDevices
                self.logFirebaseEvent("scan_refresh_button")
                self.startSearch(true)
                // The refresh indicator is cleared right after startSearch(true) returns rather
                // than when results arrive.
                self.binding.swipeRefresh.isRefreshing = false
            }

            3 -> {
                val ctx = target as MediaCastActivity
                ctx.startActivity(Intent(ctx, AdsActivity::class.java))
            }

            else -> {
                // Every action value other than 0 to 3, negatives included, reaches this branch,
                // and the next line also requires the fragment's activity to be a MainActivity.
                val self = target as RemoteFragment
                (self.activity as MainActivity).logFirebaseEvent("ctr_home")
                self.requireConnection(RemoteFragment.KeyCode34Action(self))
            }
        }
    }
}
