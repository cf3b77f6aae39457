package com.mirotor.remotefiretv.screen.splashscreen

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.mirotor.remotefiretv.EmptyScreen
import com.mirotor.remotefiretv.MyApplication
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.screen.home.MainActivity
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import unnamed.AutoConnectListener
import unnamed.BaseActivity
import unnamed.BillingSetupListener
import unnamed.Logger
import unnamed.PrefsHolder
import unnamed.RemoteConfigCompleteListener
import unnamed.RemoteConfigUpdateListener
import unnamed.RemoteManager
import unnamed.SplashAnimationListener
import unnamed.SplashScreenActivityBinding
import unnamed.SubsPurchasesCallback
import unnamed.ae2
import unnamed.ic0
import unnamed.jl1
import unnamed.kk
import unnamed.kr2
import unnamed.lc0
import unnamed.nh
import unnamed.pl
import unnamed.pr
import unnamed.q30
import unnamed.qr
import unnamed.r0
import unnamed.rt
import unnamed.s0
import unnamed.tr1
import unnamed.wc0
import unnamed.x62

/**
 * The lint check is suppressed because this activity is the app's own splash screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashScreenActivity : BaseActivity<SplashScreenActivityBinding>() {


    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Null means no result has been recorded for that query. The value is logged when navigating
     * on.
     */
    var subsQueryResult: Boolean? = null
    var inAppQueryResult: Boolean? = null
    var billingReady: Boolean = false
    var purchaseAcked: Boolean = false
    /**
     * Set in initView; getBillingClient before that throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: kr2
    private var splashEnabled = true

    override fun getLayoutId(): Int {
        return R.layout.splash_screen_activity
    }

    override fun onPreInit() {

    }

    override fun initView() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        // Without stored prefs this falls back to mode 0 with auto-connect on, so a fresh install
        // scans. Any mode other than 0 or 1 never auto-connects.
        val autoMode = PrefsHolder.prefs?.getInt("KEY_AUTO_CONNECT_MODE", 0) ?: 0
        val defaultAutoConnect = PrefsHolder.prefs?.getBoolean("KEY_DEFAULT_AUTO_CONNECT", true) ?: true
        Logger.log("initView: autoMode = $autoMode, default = $defaultAutoConnect")

        // Mode 1 always connects, mode 0 follows the remote default
        if ((autoMode == 1)
            || ((autoMode == 0) && defaultAutoConnect)
        ) {
            val remoteManager = RemoteManager.getInstance(this@SplashScreenActivity)
            val analytics = firebaseAnalytics
            val lastConnectedDevice = PrefsHolder.prefs?.getString("KEY_LAST_CONNECTED_DEVICE", "") ?: ""
            Logger.log("xxx searchAndAutoConnect lastConnectedDevice $lastConnectedDevice")
            // An empty string covers both a missing preference and missing prefs, so no scan
            // starts without a saved device.
            if (lastConnectedDevice.isEmpty()) {
                analytics.logEvent("auto_connect_no_last_device", null)
            } else {
                analytics.logEvent("auto_connect_scan_request", null)
                // The listener is registered before start so that no device found early in the
                // scan is missed. If discoveryManager is null, both calls are skipped and nothing
                // is scanned.
                remoteManager.discoveryManager?.addListener(
                    AutoConnectListener(lastConnectedDevice, analytics, remoteManager)
                )
                remoteManager.discoveryManager?.start()
            }
        }

        val directExecutor = lc0.INSTANCE
        val remoteConfig: wc0 = ic0.c().b(tr1::class.java).b()
        val context = remoteConfig.a

        // Read the key/value entries of the XML defaults
        val defaultsMap = HashMap<String, String>()
        try {
            val resources = context.resources
            // With no resources the map stays empty, and an empty defaults container is still
            // built and applied.
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // Key and value are cleared at every closing entry tag, so a half-filled
                        // entry never leaks into the next one. A repeated key keeps the later
                        // value.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaultsMap[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Cleared on every closing tag, so whitespace text between tags is not
                        // taken as a key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        val defaultsContainer: pr? = try {
            JSONObject()
            val fetchTime = pr.h
            val firstArray = JSONArray()
            val emptyObject = JSONObject()
            val secondArray = JSONArray()
            val defaultsJson = JSONObject(defaultsMap)
            pr(defaultsJson, fetchTime, firstArray, emptyObject, 0L, secondArray)
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            ae2.e(null)
            null
        }
        if (defaultsContainer != null) {
            remoteConfig.f.d(defaultsContainer).n(directExecutor, kk())
        }

        // Register for realtime config updates
        val updateListener = RemoteConfigUpdateListener(remoteConfig, this)
        val realtimeHandler = remoteConfig.j
        // JVM monitors are reentrant, so the inner synchronized on the same object cannot
        // deadlock. The listener is added first, so the non-empty check always passes here.
        synchronized(realtimeHandler) {
            realtimeHandler.a.add(updateListener)
            synchronized(realtimeHandler) {
                if (!realtimeHandler.a.isEmpty()) {
                    realtimeHandler.b.e(0L)
                }
            }
        }

        // Fetch and activate the config, then save the values
        val fetchHandler = remoteConfig.g
        val minimumFetchInterval = fetchHandler.g.a.getLong(
            "minimum_fetch_interval_in_seconds",
            com.google.firebase.remoteconfig.internal.b.i
        )
        // Copied, so adding the fetch-type header does not change the map held by fetchHandler.
        val customHeaders = HashMap(fetchHandler.h)
        customHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"
        // The fetch uses the stored minimum interval, with the library default when none is
        // stored. It then continues into the complete listener, which calls back into this
        // activity.
        fetchHandler.e.b().g(fetchHandler.c_3, qr(fetchHandler, minimumFetchInterval, customHeaders))
            .n(directExecutor, x62())
            .n(remoteConfig.c, pl(remoteConfig))
            .b(RemoteConfigCompleteListener(remoteConfig, this))

        val animationView = binding.lottieView
        val animationListener = SplashAnimationListener(this)
        // The listener is attached before playback starts, so the end of the animation cannot be
        // missed.
        animationView.B.e.addListener(animationListener)
        val playView = binding.lottieView
        playView.L.add(LottieAnimationView.b.PLAY_OPTION)
        playView.B.j()

        val billingOptions = rt()
        val purchasesListener = q30(4)
        billingClient = nh(
            billingOptions, this@SplashScreenActivity,
            purchasesListener
        )
        // Logged before the connection starts, so a request is counted even if setup never
        // answers.
        firebaseAnalytics.logEvent("billing_connect_request", Bundle())
        getBillingClient().w(BillingSetupListener(this))
    }

    /**
     * Subscriptions and one-time products are queried separately, each with its own callback.
     */
    fun queryPurchases() {
        val subsBuilder = jl1.a()
        subsBuilder.a = "subs"
        val queryPurchaseSub = jl1(subsBuilder)
        this@SplashScreenActivity.getBillingClient().v(
            queryPurchaseSub,
            SubsPurchasesCallback(this)
        )
        val inAppBuilder = jl1.a()
        inAppBuilder.a = "inapp"
        val queryPurchaseInApp = jl1(inAppBuilder)
        this@SplashScreenActivity.getBillingClient()
            .v(
                queryPurchaseInApp,
                pl(this)
            )
    }

    /**
     * Each value goes into prefs under the same key it has in remote config. Puts collect in the
     * editor until commit, which writes synchronously. If the editor is null, nothing is saved.
     */
    fun saveRemoteConfig(remoteConfig: wc0) {
        val defaultAutoConnect = remoteConfig.b("default_auto_connect")
        PrefsHolder.editor?.putBoolean("KEY_DEFAULT_AUTO_CONNECT", defaultAutoConnect)?.commit()

        val openAdsShowSessionLevel_1 = remoteConfig.c("ads_open_session_level_1")
        val fullAdsShowSessionLevel_1 = remoteConfig.c("ads_full_session_level_1")
        val fullAdsShowSessionLevel_2 = remoteConfig.c("ads_full_session_level_2")
        Logger.log("getNSaveConfig(1): $openAdsShowSessionLevel_1, $fullAdsShowSessionLevel_1, $fullAdsShowSessionLevel_2")
        PrefsHolder.editor?.putLong("ads_open_session_level_1", openAdsShowSessionLevel_1)
        PrefsHolder.editor?.putLong("ads_full_session_level_1", fullAdsShowSessionLevel_1)
        PrefsHolder.editor?.putLong("ads_full_session_level_2", fullAdsShowSessionLevel_2)
        PrefsHolder.editor?.commit()

        val highlightLifetimeSub = remoteConfig.b("highlight_lifetime_sub")
        PrefsHolder.editor?.putBoolean("highlight_lifetime_sub", highlightLifetimeSub)?.commit()

        val sessionSubMin = remoteConfig.c("force_show_sub_rank_min")
        val sessionSubMax = remoteConfig.c("force_show_sub_rank_max")
        PrefsHolder.editor?.putLong("force_show_sub_rank_min", sessionSubMin)
        PrefsHolder.editor?.putLong("force_show_sub_rank_max", sessionSubMax)
        PrefsHolder.editor?.commit()

        val successCounterNextTime = remoteConfig.c("success_counter_round")
        val successCounterNextTimeForceSub =
            remoteConfig.c("success_counter_round_force_sub")
        val successCounterNextTimeFreeUser =
            remoteConfig.c("success_counter_round_free_user")
        val successCounterNextTimeRating =
            remoteConfig.c("success_counter_round_rating")
        val ratingDialogIntervalRemoteConfig =
            remoteConfig.c("success_counter_rating_start")
        val counterRemoteConfig =
            remoteConfig.c("session_rank_new_user")
        val counterRemoteConfigForceSub =
            remoteConfig.c("session_rank_force_sub")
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

        val scanTimeout_1 = remoteConfig.c("scan_timeout_turn_1")
        val scanTimeout_2 = remoteConfig.c("scan_timeout_turn_2")
        val scanTimeout_3 = remoteConfig.c("scan_timeout_turn_3")
        Logger.log("getNSaveConfig(3): $scanTimeout_1, $scanTimeout_2, $scanTimeout_3")
        PrefsHolder.editor?.putLong("scan_timeout_turn_1", scanTimeout_1)
        PrefsHolder.editor?.putLong("scan_timeout_turn_2", scanTimeout_2)
        PrefsHolder.editor?.putLong("scan_timeout_turn_3", scanTimeout_3)
        PrefsHolder.editor?.commit()

        val alarmDuration_1 = remoteConfig.c("alarm_duration_1")
        val alarmDuration_2 = remoteConfig.c("alarm_duration_2")
        val alarmDuration_3 = remoteConfig.c("alarm_duration_3")
        val alarmDuration_4 = remoteConfig.c("alarm_duration_4")
        val alarmDuration_5 = remoteConfig.c("alarm_duration_5")
        Logger.log("getNSaveConfig(4): $alarmDuration_1, $alarmDuration_2, $alarmDuration_3, $alarmDuration_4, $alarmDuration_5")
        PrefsHolder.editor?.putLong("alarm_duration_1", alarmDuration_1)
        PrefsHolder.editor?.putLong("alarm_duration_2", alarmDuration_2)
        PrefsHolder.editor?.putLong("alarm_duration_3", alarmDuration_3)
        PrefsHolder.editor?.putLong("alarm_duration_4", alarmDuration_4)
        PrefsHolder.editor?.putLong("alarm_duration_5", alarmDuration_5)
        PrefsHolder.editor?.commit()
    }

    suspend fun acknowledgePurchase(purchase: Purchase) {
        Logger.log("ackPurchase: ${purchase.b()}, ${purchase.d()}, ${purchase.c()}")
        r0.a()
        // A purchase without a token fails here, before any request or analytics event.
        val purchaseToken = purchase.c() ?: throw IllegalArgumentException("Purchase token must be set")
        val acknowledgePurchaseParams = r0()
        acknowledgePurchaseParams.a = purchaseToken
        val acknowledgePurchaseResponseListener: s0 = x62()
        // The analytics event and the acknowledge call run on the IO dispatcher, not on the
        // calling thread.
        withContext(Dispatchers.IO) {
            firebaseAnalytics.logEvent("purchase_ack_request_splash", null)
            getBillingClient().g(
                acknowledgePurchaseParams,
                acknowledgePurchaseResponseListener
            )
        }
    }

    override fun onPostInit() {

    }

    override fun isSplashEnabled(): Boolean {
        return splashEnabled
    }




    fun navigateNext() {
        Logger.log("finishSplash: $billingReady, $subsQueryResult, $inAppQueryResult")
        // Missing prefs count as not purchased, which leads to the ad path.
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
        if ((mode == -1) || isSubOrLifetime) {
            val main = Intent(this, MainActivity::class.java)
            // finish() after each start keeps the splash out of the back stack.
            startActivity(main)
            finish()
        } else {
            // With no ad ready, the user still reaches MainActivity, so this screen is always
            // left.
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

    fun getBillingClient(): kr2 {
        return billingClient
    }

}
