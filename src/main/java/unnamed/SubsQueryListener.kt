/*
 * Handles the answer to a subscription product-details query. On an OK response it logs an
 * analytics event and gives the products to the activity; otherwise it starts a retry job with the
 * same query parameters.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import kotlinx.coroutines.launch

class SubsQueryListener(
    private val activity: AdsActivity,
    private val querySubsParams: QueryProductDetailsParams
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetails: List<ProductDetails>
    ) {
        Logger.log("queryProductDetailsAsync(Sub): ${billingResult.responseCode}, ${productDetails.size}, ${billingResult.debugMessage}")
        // 0 is the billing OK response code
        if (billingResult.responseCode == 0) {
            activity.firebaseAnalytics.logEvent("purchase_sub_query_success", null)
            activity.processProductDetails(productDetails)
        } else {
            // The retry runs in the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed.
            activity.lifecycleScope.launch {
                PurchaseSubRetryJob(activity, querySubsParams).run()
            }
        }
    }
}
