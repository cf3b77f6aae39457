/*
 * Handles the result of the in-app product details query for AdsActivity. On an OK response it
 * logs analytics and each product, stores the first product on the activity as its lifetime
 * product details, and posts a UI update with that product's formatted price to the main thread.
 * On any other response code it launches queryInInAppCoroutine again with the same query params.
 */
package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import androidx.lifecycle.lifecycleScope
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import kotlinx.coroutines.launch

class InAppQueryListener(
    private val activity: AdsActivity,
    private val queryInAppParams: QueryProductDetailsParams
) : ProductDetailsResponseListener {

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailList: List<ProductDetails>) {
        Logger.log(
            "queryProductDetailsAsync(InApp): ${billingResult.responseCode}, ${productDetailList.size}, ${billingResult.debugMessage}"
        )

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            activity.firebaseAnalytics.logEvent("purchase_inapp_query_success", null)
            productDetailList.forEach {
                Logger.log("productDetails(InApp): ${it.productId}, ${it.productType}, $it")
            }

            if (productDetailList.isNotEmpty()) {
                activity.firebaseAnalytics.logEvent("purchase_inapp_query_success", null)
                // Only the first entry is used; any further products in the list are only logged.
                val productDetails: ProductDetails? = productDetailList[0]
                activity.lifetimeProductDetails = productDetails
                // Null when the product has no one-time offer; the UI update receives it as is.
                val price = productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
                activity.runOnUiThread(UiUpdateRunnable(2, activity, price))
            } else {
                activity.firebaseAnalytics.logEvent("purchase_inapp_query_empty", null)
            }
        } else {
            // The retry runs in the activity's lifecycleScope and reuses the params given to this
            // listener's constructor.
            activity.lifecycleScope.launch {
                queryInInAppCoroutine(activity, queryInAppParams)
            }
        }
    }
}
