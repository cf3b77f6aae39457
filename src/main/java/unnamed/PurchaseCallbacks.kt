package unnamed

import android.os.Bundle
import android.os.Message
import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.a as BillingResult
import com.connectsdk.service.webos.lgcast.common.connection.ConnectionManager
import com.connectsdk.service.webos.lgcast.common.connection.LGCastCommandListener
import com.connectsdk.service.webos.lgcast.common.utils.HandlerThreadEx
import com.connectsdk.service.webos.lgcast.screenmirroring.uibc.UibcAccessibilityService
import com.google.android.material.navigation.NavigationBarView
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Each override casts target to the type that callback expects, so a target of another type throws
 * ClassCastException only when that callback fires.
 */
internal class PurchaseCallbacks(@JvmField val target: Any) : LGCastCommandListener,
    HandlerThreadEx.HandlerCallback, BillingCallbacks, Executable, PendingResult, NavigationBarView.c,
    com.google.android.material.tabs.d.b, RequestCallback {
    /**
     * Needs an AdsActivity target. A result code of 0 with a null or empty list is still shown to
     * the user and logged as a failure.
     */
    override fun onPurchasesUpdated(result: BillingResult?, purchases: MutableList<Purchase>?) {
        with(target as AdsActivity) {
            Logger.log("PurchasesUpdatedListener: ${result?.a}, ${result?.b}, $purchases")

            if (result?.a == 0) {
                if (purchases == null || purchases.isEmpty()) {
                    Toast.makeText(
                        this,
                        R.string.purchase_fail,
                        Toast.LENGTH_LONG
                    ).show()

                    // Records the attempted purchase type so empty results can be told apart per
                    // product.
                    firebaseAnalytics.logEvent("purchase_updated_empty",
                        Bundle().apply {
                            putString(
                                "purchase_updated_empty_item",
                                lastPurchaseType.toString()
                            )
                        })
                } else {
                    var purchaseSucceeded = false
                    for (purchase in purchases) {
                        // Null entries in the list are skipped.
                        purchase?.let {
                            lifecycleScope.launch {
                                if (handlePurchase(it)) purchaseSucceeded = true
                            }
                        }
                    }
                    if (purchaseSucceeded) {
                        Toast.makeText(
                            this,
                            R.string.purchase_success,
                            Toast.LENGTH_LONG
                        ).show()
                        // Types 1 and 2 both set the subscription flag and 3 sets the in-app flag.
                        // Any other value only logs an event. With a null editor nothing is
                        // stored.
                        when (lastPurchaseType) {
                            1 -> {
                                Preferences.editor?.putBoolean("is_sub_purchased", true)?.commit()
                                firebaseAnalytics.logEvent("purchase_sub_monthly_success", null)
                            }
                            2 -> {
                                Preferences.editor?.putBoolean("is_sub_purchased", true)?.commit()
                                firebaseAnalytics.logEvent("purchase_sub_yearly_success", null)
                            }
                            3 -> {
                                Preferences.editor?.putBoolean("is_inapp_purchased", true)?.commit()
                                firebaseAnalytics.logEvent("purchase_inapp_success", null)
                            }
                            else -> firebaseAnalytics.logEvent(
                                "purchase_sub_unknown_success",
                                null
                            )
                        }

                        // The screen closes only on the success path. On failure it stays open.
                        finish()
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    R.string.purchase_fail,
                    Toast.LENGTH_LONG
                ).show()

                val bundle = Bundle()
                // A null result is logged with code 1001.
                val code = result?.a ?: 1001
                // Each purchase type logs under its own event and parameter name, and the code is
                // stored as a string.
                when (lastPurchaseType) {
                    1 -> {
                        bundle.putString("purchase_sub_monthly_fail_code", code.toString())
                        firebaseAnalytics.logEvent("purchase_sub_monthly_fail", bundle)
                    }
                    2 -> {
                        bundle.putString("purchase_sub_yearly_fail_code", code.toString())
                        firebaseAnalytics.logEvent("purchase_sub_yearly_fail", bundle)
                    }
                    3 -> {
                        bundle.putString("purchase_inapp_fail_code", code.toString())
                        firebaseAnalytics.logEvent("purchase_inapp_fail", bundle)
                    }
                    else -> {
                        bundle.putString("purchase_sub_unknown_fail_code", code.toString())
                        firebaseAnalytics.logEvent("purchase_sub_unknown_fail", bundle)
                    }
                }
            }
        }
    }

    /**
     * Needs a SplashScreenActivity target. navigateNext runs only when inAppQueryResult is set and
     * billingReady and purchaseAcked are true. Otherwise this call only records its own result.
     */
    override fun onSubsPurchasesQueried(billingResult: BillingResult, purchaseRecords: MutableList<Purchase>) {
        with(target as SplashScreenActivity) {
            Logger.log("queryPurchasesAsync(Subs): ${billingResult.a}, ${purchaseRecords.size}, ${billingResult.b}")

            if (billingResult.a == 0) {
                for (purchase in purchaseRecords) {
                    Logger.log(
                        "purchaseRecords(subs): ${purchase.c.optLong("purchaseTime")}, " +
                                "${purchase.b()}, ${purchase.d()}, ${purchase.a()}"
                    )
                    // Purchases with b() == 1 set the flag. Those where d() is false are also
                    // passed to acknowledgePurchase in a coroutine, and the flag is set without
                    // waiting for it.
                    if (purchase.b() == 1) {
                        if (!purchase.d()) {
                            lifecycleScope.launch {
                                acknowledgePurchase(purchase)
                            }
                        }
                        subsQueryResult = true
                        Preferences.editor?.putBoolean("is_sub_purchased", true)?.commit()
                    }
                }
                // The stored flag is cleared only after a successful query finds no match. A
                // failed query leaves it as it was.
                if (subsQueryResult != true)
                    Preferences.editor?.putBoolean("is_sub_purchased", false)?.commit()
            }

            // Null becomes false, so the in-app check can tell a finished query from one not yet
            // done.
            if (subsQueryResult != true)
                subsQueryResult = false

            if (inAppQueryResult != null && billingReady && purchaseAcked)
                navigateNext()
        }
    }

    override fun execute(): Any? {
        return (target as Worker).work()
    }

    /**
     * Copies the task outcome into target. A task that neither succeeded nor holds an exception
     * leaves target unchanged. Always returns null.
     */
    override fun onRequestCompleted(task: Task<*>): Any? {
        return null.also {
            @Suppress("UNCHECKED_CAST")
            (target as TaskCompletion<Any?>).apply {
                with(task) {
                    when {
                        isSuccessful() -> setResult(getResult())
                        getException() != null -> setException(getException()!!)
                        else -> {}
                    }
                }
            }
        }
    }

    override fun handleMessage(message: Message) {
        UibcAccessibilityService.a(target as UibcAccessibilityService, message)
    }

    override fun onReceive(json: JSONObject) {
        ConnectionManager.q(target as ConnectionManager, json)
    }
}
