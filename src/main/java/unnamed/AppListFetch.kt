/*
 * Loads the app list from the connected device's FireTV capability into the fragment's adapter.
 * While waiting it shows either a looping animation, followed by a 2-second pause, or a dialog. A
 * runnable posted on the fragment's handler stays pending until the list callback clears that
 * handler.
 */
package unnamed

import com.connectsdk.service.FireTVService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun getListAppFromTv(fragment: AppsFragment, showLoading: Boolean) {
    withContext(Dispatchers.Main) {
        if (showLoading) {
            // starts the looping loading animation
            fragment.binding.loadingAnimation.playAnimation()
            fragment.binding.loadingAnimation.repeatCount = -1
            fragment.binding.loadingAnimation.setClickable(false)
        } else {
            fragment.pDialog.show()
        }
    }
    if (showLoading) {
        delay(2000)
    }
    // Runs after 60 seconds unless the list callback below clears the handler first.
    fragment.handler.postDelayed(AppListTimeoutRunnable(2, fragment), 60000L)
    // If no device is connected or it lacks the capability, a safe call yields null and getListApp
    // is never called.
    RemoteManager.PROVIDER.get(fragment.requireContext()).connectedDevice?.getCapability(FireTVService::class.java)?.getListApp(AppListCallback { appList ->
        fragment.activity?.runOnUiThread { fragment.appAdapter?.submitList(appList) }
        fragment.activity?.runOnUiThread(AppListLoadedRunnable(fragment, showLoading))
        // Removes every pending callback and message on this handler, which cancels the delayed
        // runnable posted above.
        fragment.handler.removeCallbacksAndMessages(null)
    })
}
