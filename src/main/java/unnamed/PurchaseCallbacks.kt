/*
 * Gathers many unrelated callbacks in one class whose single target is cast to whatever each
 * callback needs: AdsActivity and SplashScreenActivity for billing, a Worker, a
 * TaskCompletionSource, the UIBC accessibility service, the connection manager, a media folder
 * list and MainActivity. Each override works with only one target type, so an instance serves only
 * the callback matching the object it was built with, and any other call throws
 * ClassCastException. Purchase and subscription outcomes are written to shared preferences through
 * PrefsHolder.editor and reported as Firebase events chosen by lastPurchaseType.
 */
package unnamed

import android.os.Bundle
import android.os.Message
import android.view.MenuItem
import android.widget.Toast
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.connectsdk.service.webos.lgcast.common.connection.ConnectionManager
import com.connectsdk.service.webos.lgcast.common.connection.LGCastCommandListener
import com.connectsdk.service.webos.lgcast.common.utils.HandlerThreadEx
import com.connectsdk.service.webos.lgcast.screenmirroring.uibc.UibcAccessibilityService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayoutMediator
import androidx.lifecycle.lifecycleScope
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.ads.AdsActivity
import com.mirotor.remotefiretv.screen.home.MainActivity
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class PurchaseCallbacks(@JvmField val target: Any) : LGCastCommandListener,
    HandlerThreadEx.HandlerCallback, PurchasesUpdatedListener, PurchasesResponseListener, Executable, PendingResult,
    NavigationBarView.OnItemSelectedListener, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * A purchase flow started from AdsActivity ends here: code 0 with purchases runs
     * handlePurchase on each in a coroutine, code 0 without any shows a failure toast, and any
     * other code shows the toast and logs a failure event.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        with(target as AdsActivity) {
            Logger.log("PurchasesUpdatedListener: ${result.responseCode}, ${result.debugMessage}, $purchases")

            // Code 0 is the billing library's OK response.
            if (result.responseCode == 0) {
                // An OK result with a null or empty list still counts as a failure for the user.
                if (purchases == null || purchases.isEmpty()) {
                    Toast.makeText(
                        this,
                        R.string.purchase_fail,
                        Toast.LENGTH_LONG
                    ).show()

                    firebaseAnalytics.logEvent("purchase_updated_empty",
                        Bundle().apply {
                            putString(
                                "purchase_updated_empty_item",
                                lastPurchaseType.toString()
                            )
                        })
                } else lifecycleScope.launch {
                    // The purchases are handled one after another, so the flag is read when all are done.
                    var purchaseSucceeded = false
                    for (purchase in purchases) {
                        purchase?.let {
                                // One true result from handlePurchase is enough; later false
                                // results do not reset the flag.
                                if (handlePurchase(it)) purchaseSucceeded = true
                        }
                    }
                    if (purchaseSucceeded) {
                        Toast.makeText(
                            this@with,
                            R.string.purchase_success,
                            Toast.LENGTH_LONG
                        ).show()
                        // lastPurchaseType picks the flag and event: 1 (monthly) and 2 (yearly)
                        // set is_sub_purchased, 3 sets is_inapp_purchased, and any other value
                        // only logs an unknown event.
                        when (lastPurchaseType) {
                            1 -> {
                                // With a null editor the safe call skips the write, but the event
                                // below is still logged.
                                PrefsHolder.editor?.putBoolean("is_sub_purchased", true)?.commit()
                                firebaseAnalytics.logEvent("purchase_sub_monthly_success", null)
                            }
                            2 -> {
                                PrefsHolder.editor?.putBoolean("is_sub_purchased", true)?.commit()
                                firebaseAnalytics.logEvent("purchase_sub_yearly_success", null)
                            }
                            3 -> {
                                PrefsHolder.editor?.putBoolean("is_inapp_purchased", true)?.commit()
                                firebaseAnalytics.logEvent("purchase_inapp_success", null)
                            }
                            else -> firebaseAnalytics.logEvent(
                                "purchase_sub_unknown_success",
                                null
                            )
                        }

                        // The activity closes only after a success; if no purchase succeeds it
                        // stays open and shows no toast.
                        finish()
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    R.string.purchase_fail,
                    Toast.LENGTH_LONG
                ).show()

                // The code goes in as a string under a key named after the purchase type, e.g.
                // type 2 with code 1 logs purchase_sub_yearly_fail with
                // purchase_sub_yearly_fail_code set to "1".
                val bundle = Bundle()
                val code = result.responseCode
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
     * Answers the subscription query made at splash: records whether any subscription is
     * purchased, then moves on only when the other startup checks have also finished.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchaseRecords: MutableList<Purchase>) {
        with(target as SplashScreenActivity) {
            Logger.log("queryPurchasesAsync(Subs): ${billingResult.responseCode}, ${purchaseRecords.size}, ${billingResult.debugMessage}")

            if (billingResult.responseCode == 0) {
                for (purchase in purchaseRecords) {
                    Logger.log(
                        "purchaseRecords(subs): ${purchase.purchaseTime}, " +
                                "${purchase.purchaseState}, ${purchase.isAcknowledged}, ${purchase.products}"
                    )
                    // Purchased ones (state 1) set the flag. Those not yet acknowledged are also
                    // passed to acknowledgePurchase in a coroutine, and the flag is set without
                    // waiting for it.
                    if (purchase.purchaseState == 1) {
                        if (!purchase.isAcknowledged) {
                            lifecycleScope.launch {
                                // The acknowledgment is launched and not awaited, so the loop and
                                // the flag update go on at once.
                                acknowledgePurchase(purchase)
                            }
                        }
                        subsQueryResult = true
                        PrefsHolder.editor?.putBoolean("is_sub_purchased", true)?.commit()
                    }
                }
                // The stored subscription flag is cleared only when subsQueryResult is still not
                // true after the loop.
                if (subsQueryResult != true)
                    PrefsHolder.editor?.putBoolean("is_sub_purchased", false)?.commit()
            }

            // A non-OK response leaves the stored flag as it was but still turns a null
            // subsQueryResult into false, marking the query as answered.
            if (subsQueryResult != true)
                subsQueryResult = false

            // navigateNext runs here only if the in-app query has answered, billing is ready and
            // purchaseAcked is set; otherwise this callback just records its result.
            if (inAppQueryResult != null && billingReady && purchaseAcked)
                navigateNext()
        }
    }

    /**
     * Runs the Worker target's work and returns its result unchanged.
     */
    override fun execute(): Any? {
        return (target as Worker).work()
    }

    /**
     * Copies a finished task's outcome into the TaskCompletionSource target: its result on
     * success, else its exception if there is one; a task with neither, such as a cancelled one,
     * leaves the source unset. The return value is always null.
     */
    override fun onRequestCompleted(task: Task<*>): Any? {
        return null.also {
            @Suppress("UNCHECKED_CAST")
            (target as TaskCompletionSource<Any?>).apply {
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
        // Passes the message, with the service target, to UibcAccessibilityService.a.
        UibcAccessibilityService.a(target as UibcAccessibilityService, message)
    }

    override fun onReceive(json: JSONObject) {
        // Passes the JSON, with the manager target, to ConnectionManager.q.
        ConnectionManager.q(target as ConnectionManager, json)
    }

    /** Needs the media picker's folder list as target: each tab is titled with its folder. */
    override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
        // position must lie within the list, or indexing throws.
        @Suppress("UNCHECKED_CAST")
        tab.text = (target as List<MediaData>)[position].bucketName
    }

    /** Needs a MainActivity target: each tab of the bottom navigation shows its screen. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Any item id other than apps, mirror or cast falls back to the remote screen; each
        // selection builds a new fragment that replaces the one in frame_container.
        val fragment = when (item.itemId) {
            R.id.action_apps -> AppsFragment()
            R.id.action_mirror -> MirrorFragment()
            R.id.action_cast -> CastOptionsFragment()
            else -> RemoteFragment()
        }
        (target as MainActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment).commit()
        // Returning true lets the bar show the item as selected.
        return true
    }
}
