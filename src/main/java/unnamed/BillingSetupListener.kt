package unnamed

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * The splash screen's billing connection: when ready, query the purchases; when it fails or drops,
 * retry, and after the last failure move on without them. A retry's attempt hands in its
 * continuation, which learns whether the attempt connected.
 */
class BillingSetupListener(
    private val activity: SplashScreenActivity,
    private val attempt: CancellableContinuation<Boolean>? = null
) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Logger.log("onBillingSetupFinished: ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            activity.firebaseAnalytics.logEvent("billing_connect_success", Bundle())
            activity.billingReady = true
            activity.queryPurchases()
            if (attempt?.isActive == true) attempt.resume(true)
        } else {
            retry()
        }
    }

    override fun onBillingServiceDisconnected() {
        retry()
    }

    private fun retry() {
        if (attempt != null) {
            if (attempt.isActive) attempt.resume(false)
            return
        }
        activity.lifecycleScope.launch {
            if (!activity.retryBillingConnection()) activity.navigateNext()
        }
    }
}
