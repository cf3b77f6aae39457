/*
 * Runs the launch screen. In initView it may start device discovery to reconnect to the last
 * device, sets up Firebase Remote Config, plays the Lottie animation and opens a Play Billing
 * connection. Several listener objects are handed this activity, and the public methods and
 * @JvmField flags are what outside code can reach. saveRemoteConfig copies remote values into
 * shared preferences that initView and navigateNext read, so a fetched value affects the next
 * decision that reads it, not one already made. navigateNext chooses the next screen from the
 * stored purchase flags and session counters.
 */
package com.mirotor.remotefiretv.screen.splashscreen

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mirotor.remotefiretv.EmptyScreen
import com.mirotor.remotefiretv.MyApplication
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.home.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AutoConnectListener
import unnamed.BaseActivity
import unnamed.BillingSetupListener
import unnamed.CallbackAdapter
import unnamed.Logger
import unnamed.PrefsHolder
import unnamed.PurchaseCallbacks
import unnamed.RemoteConfigCompleteListener
import unnamed.RemoteConfigUpdateListener
import unnamed.RemoteManager
import unnamed.SplashAnimationListener
import unnamed.SplashScreenActivityBinding

/**
 * Suppresses Android lint's warning about declaring a custom splash activity.
 */
@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : BaseActivity<SplashScreenActivityBinding>() {


    /**
     * Assigned first thing in initView. acknowledgePurchase reads it, so calling that before
     * initView throws UninitializedPropertyAccessException.
     */
    internal lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Null means no result yet, so these two fields hold three states. In this class they are only
     * logged, by navigateNext.
     */
    @JvmField var subsQueryResult: Boolean? = null
    @JvmField var inAppQueryResult: Boolean? = null
    /**
     * Nothing in this class sets it; navigateNext only logs it.
     */
    @JvmField var billingReady: Boolean = false
    @JvmField var purchaseAcked: Boolean = false
    /**
     * Built in initView. getBillingClient returns it directly, so any billing call made before
     * initView throws.
     */
    internal lateinit var billingClient: BillingClient
    /**
     * Never reassigned in this class, so isSplashEnabled always reports true.
     */
    private var splashEnabled = true

    override fun getLayoutId(): Int {
        return R.layout.splash_screen_activity
    }

    override fun onPreInit() {

    }

    /**
     * Runs the work in a fixed order: auto-connect check, remote config, animation, then billing
     * connection. Each step starts asynchronous work and does not wait for the one before it.
     */
    override fun initView() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Falls back to 0 when prefs is null or the key is unset. With mode 1 discovery always
        // runs, with 0 it depends on the stored default, and any other value, for example 2, skips
        // auto-connect.
        val autoMode = PrefsHolder.prefs?.getInt("KEY_AUTO_CONNECT_MODE", 0) ?: 0
        // Defaults to true until saveRemoteConfig has stored "default_auto_connect". On a first
        // launch the remote value is not known yet, so true applies.
        val defaultAutoConnect = PrefsHolder.prefs?.getBoolean("KEY_DEFAULT_AUTO_CONNECT", true) ?: true
        Logger.log("initView: autoMode = $autoMode, default = $defaultAutoConnect")

        // Mode 1 always connects, mode 0 follows the remote default
        if ((autoMode == 1)
            || ((autoMode == 0) && defaultAutoConnect)
        ) {
            val remoteManager = RemoteManager.getInstance(this@SplashScreenActivity)
            val analytics = firebaseAnalytics
            // An empty value means no device was ever stored, or prefs is null. Then only an
            // analytics event is logged and no scan starts.
            val lastConnectedDevice = PrefsHolder.prefs?.getString("KEY_LAST_CONNECTED_DEVICE", "") ?: ""
            Logger.log("xxx searchAndAutoConnect lastConnectedDevice $lastConnectedDevice")
            if (lastConnectedDevice.isEmpty()) {
                analytics.logEvent("auto_connect_no_last_device", null)
            } else {
                analytics.logEvent("auto_connect_scan_request", null)
                // If discoveryManager is null, both this call and start are skipped with no error.
                remoteManager.discoveryManager?.addListener(
                    AutoConnectListener(lastConnectedDevice, analytics, remoteManager)
                )
                remoteManager.discoveryManager?.start()
            }
        }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Until a fetch is activated, reads return these XML defaults.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Register for realtime config updates
        remoteConfig.addOnConfigUpdateListener(RemoteConfigUpdateListener(remoteConfig, this))

        // Fetch and activate the config, then save the values
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigCompleteListener(remoteConfig, this))

        // The listener receives this activity so it can act when the animation ends.
        binding.lottieView.addAnimatorListener(SplashAnimationListener(this))
        binding.lottieView.playAnimation()

        // Purchase updates are only logged here; the splash screen itself does not start purchase
        // flows.
        val purchasesListener = PurchasesUpdatedListener { result, _ -> Logger.log("onPurchasesUpdated: ${result.responseCode}") }
        billingClient = BillingClient.newBuilder(this@SplashScreenActivity)
            .setListener(purchasesListener).enablePendingPurchases().build()
        firebaseAnalytics.logEvent("billing_connect_request", Bundle())
        // The connection is asynchronous. The outcome goes to BillingSetupListener, which holds
        // this activity.
        getBillingClient().startConnection(BillingSetupListener(this))
    }

    /**
     * Sends two independent asynchronous queries, one for subscriptions and one for one-time
     * products, each with its own callback object. Their results can arrive in either order. The
     * billing client should be connected before this is called.
     */
    fun queryPurchases() {
        val queryPurchaseSub = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        this@SplashScreenActivity.getBillingClient().queryPurchasesAsync(
            queryPurchaseSub,
            PurchaseCallbacks(this)
        )
        val queryPurchaseInApp = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
        this@SplashScreenActivity.getBillingClient()
            .queryPurchasesAsync(
                queryPurchaseInApp,
                CallbackAdapter(this)
            )
    }

    /**
     * Copies remote values into shared preferences under the same key names. getLong returns 0 for
     * a key that has no value and no default. Each group is committed on its own with a
     * synchronous commit. If PrefsHolder.editor is null, nothing is stored.
     */
    fun saveRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        val defaultAutoConnect = remoteConfig.getBoolean("default_auto_connect")
        PrefsHolder.editor?.putBoolean("KEY_DEFAULT_AUTO_CONNECT", defaultAutoConnect)?.commit()

        // navigateNext compares the session counter against this stored value, using 0 when it is
        // missing.
        val openAdsShowSessionLevel_1 = remoteConfig.getLong("ads_open_session_level_1")
        val fullAdsShowSessionLevel_1 = remoteConfig.getLong("ads_full_session_level_1")
        val fullAdsShowSessionLevel_2 = remoteConfig.getLong("ads_full_session_level_2")
        Logger.log("getNSaveConfig(1): $openAdsShowSessionLevel_1, $fullAdsShowSessionLevel_1, $fullAdsShowSessionLevel_2")
        PrefsHolder.editor?.putLong("ads_open_session_level_1", openAdsShowSessionLevel_1)
        PrefsHolder.editor?.putLong("ads_full_session_level_1", fullAdsShowSessionLevel_1)
        PrefsHolder.editor?.putLong("ads_full_session_level_2", fullAdsShowSessionLevel_2)
        PrefsHolder.editor?.commit()

        val highlightLifetimeSub = remoteConfig.getBoolean("highlight_lifetime_sub")
        PrefsHolder.editor?.putBoolean("highlight_lifetime_sub", highlightLifetimeSub)?.commit()

        // The min and max are copied as they are; nothing here checks that min is at most max.
        val sessionSubMin = remoteConfig.getLong("force_show_sub_rank_min")
        val sessionSubMax = remoteConfig.getLong("force_show_sub_rank_max")
        PrefsHolder.editor?.putLong("force_show_sub_rank_min", sessionSubMin)
        PrefsHolder.editor?.putLong("force_show_sub_rank_max", sessionSubMax)
        PrefsHolder.editor?.commit()

        val successCounterNextTime = remoteConfig.getLong("success_counter_round")
        val successCounterNextTimeForceSub =
            remoteConfig.getLong("success_counter_round_force_sub")
        val successCounterNextTimeFreeUser =
            remoteConfig.getLong("success_counter_round_free_user")
        val successCounterNextTimeRating =
            remoteConfig.getLong("success_counter_round_rating")
        val ratingDialogIntervalRemoteConfig =
            remoteConfig.getLong("success_counter_rating_start")
        val counterRemoteConfig =
            remoteConfig.getLong("session_rank_new_user")
        val counterRemoteConfigForceSub =
            remoteConfig.getLong("session_rank_force_sub")
        Logger.log("getNSaveConfig(2): $successCounterNextTime, $successCounterNextTimeForceSub, $successCounterNextTimeFreeUser, $successCounterNextTimeRating, $ratingDialogIntervalRemoteConfig, $counterRemoteConfig, $counterRemoteConfigForceSub")
        PrefsHolder.editor?.putLong("success_counter_round", successCounterNextTime)
        PrefsHolder.editor?.putLong("success_counter_round_force_sub", successCounterNextTimeForceSub)
        PrefsHolder.editor?.putLong("success_counter_round_free_user", successCounterNextTimeFreeUser)
        PrefsHolder.editor?.putLong("success_counter_round_rating", successCounterNextTimeRating)
        PrefsHolder.editor?.putLong(
            "success_counter_rating_start",
            ratingDialogIntervalRemoteConfig
        )
        PrefsHolder.editor?.putLong("session_rank_new_user", counterRemoteConfig)
        PrefsHolder.editor?.putLong("session_rank_force_sub", counterRemoteConfigForceSub)
        PrefsHolder.editor?.commit()

        // The three scan timeouts and five alarm durations are stored without range checks, so 0
        // or negative values pass through unchanged.
        val scanTimeout_1 = remoteConfig.getLong("scan_timeout_turn_1")
        val scanTimeout_2 = remoteConfig.getLong("scan_timeout_turn_2")
        val scanTimeout_3 = remoteConfig.getLong("scan_timeout_turn_3")
        Logger.log("getNSaveConfig(3): $scanTimeout_1, $scanTimeout_2, $scanTimeout_3")
        PrefsHolder.editor?.putLong("scan_timeout_turn_1", scanTimeout_1)
        PrefsHolder.editor?.putLong("scan_timeout_turn_2", scanTimeout_2)
        PrefsHolder.editor?.putLong("scan_timeout_turn_3", scanTimeout_3)
        PrefsHolder.editor?.commit()

        val alarmDuration_1 = remoteConfig.getLong("alarm_duration_1")
        val alarmDuration_2 = remoteConfig.getLong("alarm_duration_2")
        val alarmDuration_3 = remoteConfig.getLong("alarm_duration_3")
        val alarmDuration_4 = remoteConfig.getLong("alarm_duration_4")
        val alarmDuration_5 = remoteConfig.getLong("alarm_duration_5")
        Logger.log("getNSaveConfig(4): $alarmDuration_1, $alarmDuration_2, $alarmDuration_3, $alarmDuration_4, $alarmDuration_5")
        PrefsHolder.editor?.putLong("alarm_duration_1", alarmDuration_1)
        PrefsHolder.editor?.putLong("alarm_duration_2", alarmDuration_2)
        PrefsHolder.editor?.putLong("alarm_duration_3", alarmDuration_3)
        PrefsHolder.editor?.putLong("alarm_duration_4", alarmDuration_4)
        PrefsHolder.editor?.putLong("alarm_duration_5", alarmDuration_5)
        PrefsHolder.editor?.commit()
    }

    /**
     * Has to run inside a coroutine. It returns once the acknowledge request has been sent on the
     * IO dispatcher, not when Play answers. The response code is only logged, so this method never
     * reports failure.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        Logger.log("ackPurchase: ${purchase.purchaseState}, ${purchase.isAcknowledged}, ${purchase.purchaseToken}")
        // Throws before any request is made if the token is null.
        val purchaseToken = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { Logger.log("ackPurchase: ${it.responseCode}") }
        withContext(Dispatchers.IO) {
            firebaseAnalytics.logEvent("purchase_ack_request_splash", null)
            getBillingClient().acknowledgePurchase(
                acknowledgePurchaseParams,
                acknowledgePurchaseResponseListener
            )
        }
    }

    override fun onPostInit() {

    }

    /**
     * Always true in practice, because splashEnabled is never changed.
     */
    override fun isSplashEnabled(): Boolean {
        return splashEnabled
    }




    /**
     * Example: no purchase flags, session_counter 2 and level 3 gives 2 < 3, so mode is -1 and
     * MainActivity opens. With counter 3, mode is 0, and EmptyScreen opens only if an app-open ad
     * is ready. If prefs is null, 0 < 0 is false, so mode is 0 and the ad path is tried. Every
     * branch calls finish, so the splash screen leaves the back stack.
     */
    fun navigateNext() {
        Logger.log("finishSplash: $billingReady, $subsQueryResult, $inAppQueryResult")
        val isLifetimeSubscribed = PrefsHolder.prefs?.getBoolean("is_inapp_purchased", false) ?: false
        val isSubscribed = PrefsHolder.prefs?.getBoolean("is_sub_purchased", false) ?: false
        val isSubOrLifetime = isLifetimeSubscribed || isSubscribed
        // -1 means no open ad is shown
        val mode = if (isSubOrLifetime) {
            -1
        } else {
            val sessionCounter = PrefsHolder.prefs?.getInt("session_counter", 0) ?: 0
            val openAdsSessionLevel = PrefsHolder.prefs?.getLong("ads_open_session_level_1", 0L) ?: 0L
            Logger.log("getOpenAdsShowingMode: $sessionCounter, $openAdsSessionLevel")
            if (sessionCounter < openAdsSessionLevel) -1 else 0
        }
        // A purchase already forces mode to -1, so this test reduces to mode == -1.
        if ((mode == -1) || isSubOrLifetime) {
            val main = Intent(this, MainActivity::class.java)
            startActivity(main)
            finish()
        } else {
            // Throws ClassCastException if the application object is not a MyApplication.
            if ((this.application as MyApplication).appOpenAdManager.isAdAvailable()) {
                val intent = Intent(this, EmptyScreen::class.java)
                startActivity(intent)
                finish()
            } else {
                val main = Intent(this, MainActivity::class.java)
                startActivity(main)
                finish()
            }
        }
    }

    fun getBillingClient(): BillingClient {
        return billingClient
    }

}
