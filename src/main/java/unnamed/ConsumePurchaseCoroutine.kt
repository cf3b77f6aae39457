/*
 * Logs an analytics event for the acknowledgement request, then asks the activity's billing client
 * to acknowledge the purchase described by params, with the outcome delivered to listener.
 */
package unnamed

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.mirotor.remotefiretv.screen.ads.AdsActivity

internal class ConsumePurchaseCoroutine(
    private val activity: AdsActivity,
    private val params: AcknowledgePurchaseParams,
    private val listener: AcknowledgePurchaseResponseListener
) {

    operator fun invoke() {
        // Request acknowledgement of the purchase
        activity.firebaseAnalytics.logEvent("purchase_ack_request_ads", null)

        activity.billingClient.acknowledgePurchase(params, listener)
    }
}
