package unnamed

import android.os.Bundle
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

// The subscription screen's billing helpers: the product query as a suspend call, the retries of
// the connection and of the lifetime query, and the handling of one bought purchase.

/** Queries the subscriptions again; true when the store answered OK (the prices are then shown). */
suspend fun AdsActivity.queryProductDetails(params: QueryProductDetailsParams, label: String): Boolean =
    suspendCoroutineUninterceptedOrReturn<Boolean> { c -> AdsActivity.queryProductDetails(this, params, label, c) }

/** Acknowledges a bought purchase if needed; true when the purchase is bought (not pending). */
internal suspend fun AdsActivity.handlePurchase(purchase: Purchase): Boolean {
    val flag = BooleanHolder()
    PurchaseStateCoroutine(purchase, this, flag).invoke()
    return flag.value
}

class BooleanHolder {
    @JvmField
    var value = false
}

/** The answer to an acknowledgement: only logged. */
internal class ConsumeCallback : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
        Logger.log("onAcknowledgePurchaseResponse: ${billingResult.responseCode}, ${billingResult.debugMessage}")
    }
}

/**
 * Reconnects billing after a failed or lost connection: up to three attempts, stopping at the
 * first that connects, which then queries the products.
 */
internal class BillingRetryCoroutine(private val activity: AdsActivity) {
    suspend operator fun invoke() {
        var connected = false
        var attempt = 1
        while (attempt <= 3 && !connected) {
            activity.firebaseAnalytics.logEvent("billing_connect_retry_$attempt", Bundle())
            connected = suspendCancellableCoroutine { c ->
                activity.billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (c.isActive) c.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                    }

                    override fun onBillingServiceDisconnected() {
                        if (c.isActive) c.resume(false)
                    }
                })
            }
            attempt++
        }
        if (connected) {
            activity.firebaseAnalytics.logEvent("billing_connect_success", Bundle())
            AdsActivity.queryAllProducts(activity)
        } else {
            activity.firebaseAnalytics.logEvent("billing_connect_fail_code", null)
        }
    }
}

/** Queries the lifetime product again, up to three times; the first OK answer shows its price. */
internal suspend fun queryInInAppCoroutine(activity: AdsActivity, params: QueryProductDetailsParams) {
    for (attempt in 1..3) {
        Logger.log("queryInInApp tries $attempt")
        val details = suspendCancellableCoroutine<List<ProductDetails>?> { c ->
            activity.billingClient.queryProductDetailsAsync(params) { result, list ->
                if (c.isActive) c.resume(if (result.responseCode == BillingClient.BillingResponseCode.OK) list else null)
            }
        } ?: continue
        if (details.isNotEmpty()) {
            activity.lifetimeProductDetails = details[0]
            activity.runOnUiThread(UiUpdateRunnable(2, activity, details[0].oneTimePurchaseOfferDetails?.formattedPrice))
        }
        return
    }
    activity.firebaseAnalytics.logEvent("purchase_inapp_query_fail", null)
}

/** Shows a plan's price on the subscription screen: kind 2 the lifetime, 3 the yearly, 4 the monthly. */
class UiUpdateRunnable(private val kind: Int, private val activity: AdsActivity, private val text: String?) : Runnable {
    override fun run() {
        val binding = activity.dataBing
        when (kind) {
            2 -> binding.lifetimePrice.text = text
            3 -> binding.yearPrice.text = text
            else -> binding.monthPrice.text = text
        }
    }
}

/** The subscription screen's privacy link. */
class PrivacyClickListener(private val activity: AdsActivity) : () -> Unit {
    override fun invoke() = FeedbackUtils.openLink(activity, "https://legal.example/privacy-policy")
}

/** The subscription screen's terms link. */
class TermsClickListener(private val activity: AdsActivity) : () -> Unit {
    override fun invoke() = FeedbackUtils.openLink(activity, "https://legal.example/terms-of-use")
}
