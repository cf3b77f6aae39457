package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices

/** Swipe-to-refresh on the connect screen's not-found state: a new search. */
class RefreshListener(val activity: ActivityConnectDevices) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.logFirebaseEvent("scan_swipe_refresh")
        activity.startSearch(true)
        activity.dataBing.swipeRefresh.isRefreshing = false
    }
}
