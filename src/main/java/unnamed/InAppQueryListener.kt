package unnamed

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import kotlinx.coroutines.launch

class InAppQueryListener(
    private val activity: AdsActivity,
    private val queryInAppParams: QueryProductDetailsParams
) : BillingListener {

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailList: ArrayList<ProductDetailsInfo>) {
        Logger.log(
            "queryProductDetailsAsync(InApp): ${billingResult.responseCode}, ${productDetailList.size}, ${billingResult.debugMessage}"
        )

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            activity.firebaseAnalytics.a("purchase_inapp_query_success", null)
            productDetailList.forEach {
                Logger.log("productDetails(InApp): ${it.productId}, ${it.productType}, $it")
            }

            // An OK response can still carry an empty list, reported as its own event.
            if (productDetailList.isNotEmpty()) {
                activity.firebaseAnalytics.a("purchase_inapp_query_success", null)
                // Only the first product is kept and stored as the lifetime product.
                val productDetails: ProductDetailsInfo? = productDetailList[0]
                activity.lifetimeProductDetails = productDetails
                // Null when the product has no offer; the UI update receives it as is.
                val offerToken = productDetails?.offer?.offerToken
                activity.runOnUiThread(UiUpdateRunnable(2, activity, offerToken))
            } else {
                activity.firebaseAnalytics.a("purchase_inapp_query_empty", null)
            }
        } else {
            // Any non-OK response starts the in-app query again in the owner scope.
            activity.ownerScope.launch {
                queryInInAppCoroutine(activity, queryInAppParams)
            }
        }
    }
}
