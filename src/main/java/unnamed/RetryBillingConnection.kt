package unnamed

import android.os.Bundle
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Makes up to three connection attempts and stops at the first one that resumes with true. An
 * exception counts as a failed attempt. One failure event follows three failures. Returns whether
 * an attempt connected.
 */
internal suspend fun SplashScreenActivity.retryBillingConnection(): Boolean {
    val retriesMax = 3
    var retries = 1
    var resumed = false
    while (retries <= retriesMax && !resumed) {
        Logger.log("xxx tries $retries")
        try {
            when (retries) {
                1 -> firebaseAnalytics.logEvent(
                    "billing_connect_retry_1",
                    Bundle())
                2 -> firebaseAnalytics.logEvent(
                    "billing_connect_retry_2",
                    Bundle())
                3 -> firebaseAnalytics.logEvent(
                    "billing_connect_retry_3",
                    Bundle())
            }
            // Suspends until the listener resumes this continuation.
            resumed = suspendCancellableCoroutine<Boolean> {
                billingClient.startConnection(
                    BillingSetupListener(
                        this,
                        it
                    )
                )
            }
        } catch (e: Exception) {
            e.message?.let { Logger.logError(it) }
        }
        retries++
    }
    if (!resumed) {
        firebaseAnalytics.logEvent(
            "billing_connect_fail_code",
            null
        )
    }
    return resumed
}
