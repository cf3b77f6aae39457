/*
 * Hands a possibly null purchase to PurchaseStateCoroutine, launched on the activity's lifecycle
 * scope so the state check runs as a coroutine tied to the activity.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import kotlinx.coroutines.launch

internal class AdsPurchaseAckCoroutine(
    private val purchase: Purchase?,
    private val activity: AdsActivity,
    private val flag: BooleanHolder
) {

    operator fun invoke() {
        // A null purchase launches nothing.
        purchase?.let { _purchase ->
            activity.lifecycleScope.launch {
                PurchaseStateCoroutine(_purchase, activity, flag).invoke()
            }
        }
    }
}
