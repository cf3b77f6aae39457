/*
 * Runs the subscription product-details query on AdsActivity up to three times, logging an
 * analytics event before each attempt. If no attempt succeeds, it logs one failure event at the
 * end. An exception thrown by an attempt is logged and counts as a failed attempt.
 */
package unnamed

import android.os.Bundle
import com.android.billingclient.api.QueryProductDetailsParams
import com.mirotor.remotefiretv.screen.ads.AdsActivity

class PurchaseSubRetryJob(
    private val activity: AdsActivity,
    private val query: QueryProductDetailsParams
) {
    private val maxAttempts = 3

    suspend fun run() {
        var attempt = 1
        // This is declared outside the loop, so an attempt that throws keeps the previous false.
        var isSuccess: Boolean = false
        while (true) {
            Logger.log("xxx tries $attempt")
            try {
                when (attempt) {
                    1 -> {
                        val bundle = Bundle()
                        activity.firebaseAnalytics.logEvent("purchase_sub_query_retry_1", bundle)
                    }
                    2 -> {
                        val bundle = Bundle()
                        activity.firebaseAnalytics.logEvent("purchase_sub_query_retry_2", bundle)
                    }
                    3 -> {
                        val bundle = Bundle()
                        activity.firebaseAnalytics.logEvent("purchase_sub_query_retry_3", bundle)
                    }
                }
                isSuccess =
                    activity.queryProductDetails(query, "purchase_sub_query_success_retry")
            } catch (e: Exception) {
                e.message?.let { Logger.logError(it) }
            }
            // There is no delay between attempts. After three failures, attempt becomes 4, which
            // is greater than 3, so the loop stops.
            attempt += 1
            if (attempt > maxAttempts || isSuccess) {
                break
            }
        }
        if (!isSuccess) {
            // Unlike the per-attempt events, this event is sent with a null bundle.
            activity.firebaseAnalytics.logEvent("purchase_sub_query_fail", null)
        }
    }
}
