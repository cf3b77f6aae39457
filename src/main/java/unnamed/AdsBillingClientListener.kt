package unnamed

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import kotlinx.coroutines.launch

/////////////////////////////////////////////////////
// BillingClientListener

internal class AdsBillingClientListener(
    private val activity: AdsActivity
) : BillingClientStateListener {

    /**
     * Called when billing setup finishes.
     * On success queries all products, otherwise retries.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Logger.log("onBillingSetupFinished: ${billingResult.responseCode}, ${billingResult.debugMessage}")

        if (billingResult.responseCode ==
            BillingClient.BillingResponseCode.OK) {

            // Track this setup billing finish successfully
            activity.firebaseAnalytics.logEvent("billing_connect_success", Bundle())

            AdsActivity.queryAllProducts(activity)
        } else {
            activity.lifecycleScope.launch {
                BillingRetryCoroutine(activity).invoke()
            }
        }
    }

    /**
     * Called to the listener when the billing client disconnects.
     * Retries the billing connection.
     */
    override fun onBillingServiceDisconnected() {
        Logger.log("onBillingServiceDisconnected")

        activity.lifecycleScope.launch {
            BillingRetryCoroutine(activity).invoke()
        }
    }
}
