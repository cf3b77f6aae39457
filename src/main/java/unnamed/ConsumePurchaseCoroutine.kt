package unnamed

import com.mirotor.remotefiretv.screen.ads.AdsActivity

internal class ConsumePurchaseCoroutine(
    private val activity: AdsActivity,
    private val params: PurchaseTokenParams,
    private val listener: PurchaseResponseListener
) {

    operator fun invoke() {
        // Request acknowledgement of the purchase
        activity.firebaseAnalytics.logEvent("purchase_ack_request_ads", null)

        activity.billingClient.acknowledgePurchase(params, listener)
    }
}
