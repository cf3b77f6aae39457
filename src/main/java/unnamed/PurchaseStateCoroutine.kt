/*
 * Checks a purchase's state: a purchased one is acknowledged through ConsumePurchaseCoroutine if
 * still unacknowledged and flag is set to true, while a pending one is only logged.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

////////////////////////////////////////////////////
// Purchase finish

internal class PurchaseStateCoroutine(
    private val purchase: Purchase,
    private val activity: AdsActivity,
    private val flag: BooleanHolder
) {

    /**
     * Check purchase state
     */
    suspend operator fun invoke() {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // Already acknowledged purchases skip the request but still set flag.
                if (!purchase.isAcknowledged) {
                    // Building fails when the purchase has no token
                    val consumeParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    val listener = ConsumeCallback()

                    // The request is issued on the IO dispatcher; this returns once the request is
                    // handed off, not when listener fires.
                    withContext(Dispatchers.IO) {
                        ConsumePurchaseCoroutine(activity, consumeParams, listener).invoke()
                    }
                }
                flag.value = true
            }

            // Any other state falls through with no action.
            Purchase.PurchaseState.PENDING -> { activity.firebaseAnalytics.logEvent("purchase_in_pending_state", null) }
        }
    }
}
