package unnamed

import android.view.View
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices

/**
 * Runs when a search found nothing in time: counts the empty scan ("no_scan_empty", sent with the
 * feedback mail), searches again while retries remain, then shows the not-found state.
 */
class SearchTimeoutRunnable(val activity: ActivityConnectDevices, val isOrg: Boolean) : Runnable {
    override fun run() {
        Logger.log("xxx search timeout: org = $isOrg, retry = ${activity.retryCount}")
        val empty = PrefsHolder.prefs?.getInt("no_scan_empty", 0) ?: 0
        PrefsHolder.editor?.putInt("no_scan_empty", empty + 1)?.commit()
        if (activity.retryCount < MAX_RETRIES) {
            activity.startSearch(false)
            return
        }
        activity.stopSearch()
        activity.logFirebaseEvent("scan_request_not_found")
        activity.dataBing.layoutSearching.visibility = View.GONE
        activity.dataBing.recyclerDevices.visibility = View.GONE
        activity.dataBing.swipeRefresh.visibility = View.VISIBLE
    }

    companion object {
        const val MAX_RETRIES = 2
    }
}
