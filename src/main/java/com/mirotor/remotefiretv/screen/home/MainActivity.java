package com.mirotor.remotefiretv.screen.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;

import androidx.fragment.app.BackStackRecord;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.screen.ads.AdsActivity;
import com.mirotor.remotefiretv.screen.browser.BrowserActivity;
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices;
import com.mirotor.remotefiretv.screen.home.media_cast.MediaCastActivity;

import java.util.List;

import unnamed.ActivityMainBinding;
import unnamed.AdLoadError;
import unnamed.AdRequestConfig;
import unnamed.AdShowError;
import unnamed.AdsInitListener;
import unnamed.AdsInitializer;
import unnamed.BackPressedCallback;
import unnamed.BaseActivity;
import unnamed.Closeables;
import unnamed.CollectionsUtils;
import unnamed.ContextConsumer;
import unnamed.DelayedAction;
import unnamed.FeedbackUtils;
import unnamed.FragmentManager;
import unnamed.FullscreenAd;
import unnamed.FullscreenAdLoadCallback;
import unnamed.FullscreenContentCallback;
import unnamed.LauncherContract;
import unnamed.LauncherHandler;
import unnamed.LogHelper;
import unnamed.Logger;
import unnamed.MediaType;
import unnamed.MultiCallbackHandler;
import unnamed.PermissionsContract;
import unnamed.Preferences;
import unnamed.PurchaseCallbacks;
import unnamed.RemoteFragment;
import unnamed.ResultLauncher;
import unnamed.SuccessListenerAdapter;
import unnamed.UpdateInfoListener;
import unnamed.UpdateInfoTask;
import unnamed.UpdateManagerComponent;
import unnamed.ViewFactory;

public final class MainActivity extends BaseActivity<ActivityMainBinding> {
    public static final int initialSessionCount = 0;

    public FirebaseAnalytics firebaseAnalytics;

    public final int maxSessionCounter = 3;
    public FullscreenAd interstitialAd;
    public boolean isAdLoading;
    public final List<String> sessionCounterKeys = CollectionsUtils.listOf(new String[]{
            "session_counter_1",
            "session_counter_2",
            "session_counter_3",
            "session_counter_4",
            "session_counter_5",
            "session_counter_6",
            "session_counter_7",
            "session_counter_8",
            "session_counter_9",
            "session_counter_10",
            "session_counter_11",
            "session_counter_12",
            "session_counter_13",
            "session_counter_14",
            "session_counter_15",
            "session_counter_16",
            "session_counter_17",
            "session_counter_18",
            "session_counter_19",
            "session_counter_20",
            "session_counter_20_up"});

    public MediaType pendingCastType;
    public ResultLauncher resultLauncher;

    public MainActivity() {
        // Both launchers are registered in the constructor, before any lifecycle callback of this
        // activity runs.
        registerLauncher(new LauncherHandler(this), new LauncherContract());
        resultLauncher = (ResultLauncher) registerLauncher(new MultiCallbackHandler(this), new PermissionsContract());
    }

    @Override
    public final boolean hasActionBar() {
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final void setClickListeners() {
        Menu mNavMenu = getDataBing().bottomNavigation.getMenu();
        // The first navigation item stays disabled, so it cannot be selected by tapping.
        mNavMenu.getItem(0).setEnabled(false);
        getDataBing().bottomNavigation.setOnItemSelectedListener(new PurchaseCallbacks(this));
    }

    @Override
    public final void setupViews() {
        AdsInitListener listener = new AdsInitListener(1);
        AdsInitializer.getInstance().initialize(this, listener);

        // A null tint list lets menu icons keep their own colours instead of the
        // selected/unselected tint.
        getDataBing().bottomNavigation.setItemIconTintList(null);
        getDataBing().bottomNavigation.setSelectedItemId(R.id.action_remote);

        RemoteFragment fragment = new RemoteFragment(0);
        FragmentManager transaction = getSupportFragmentManager();
        BackStackRecord fragmentTransaction = new BackStackRecord(transaction);
        fragmentTransaction.replace(R.id.frame_container, fragment, null);
        // The back-stack flag is set by hand and mirrors addToBackStack(null). A transaction that
        // disallows the back stack fails here instead of committing.
        if (!fragmentTransaction.mAllowAddToBackStack) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        fragmentTransaction.mAddToBackStack = true;
        fragmentTransaction.mName = null;
        fragmentTransaction.commit();

        int sessionCounter = 0;
        SharedPreferences sharedPreferences = Preferences.sharedPreferences;
        if (sharedPreferences != null) {
            sessionCounter = sharedPreferences.getInt("session_counter", 0);
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Must be assigned before loadInterstitialAd below, because the load immediately logs an
        // event through this field.
        this.firebaseAnalytics = firebaseAnalytics;

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback());

        // Ads
        if (FeedbackUtils.getAdsShowingMode(this) != -1) {
            loadInterstitialAd();
        }

        StringBuilder sb = LogHelper.newBuilder("initView: ").append(Preferences.isSubscribed()).append(", ").append(sessionCounter).append(", ");
        SharedPreferences sharedPreferences2 = Preferences.sharedPreferences;
        long j = 0;
        // The range defaults to 0 to 2 when the preferences are unavailable or the keys are
        // absent.
        long j2 = sharedPreferences2 != null ? sharedPreferences2.getLong("force_show_sub_rank_min", 0L) : 0L;
        StringBuilder append = sb.append(j2).append(", ");
        SharedPreferences sharedPreferences3 = Preferences.sharedPreferences;
        long j3 = sharedPreferences3 != null ? sharedPreferences3.getLong("force_show_sub_rank_max", 2L) : 2L;
        String str = append.append(j3).toString();
        Logger.log(str);

        // Run the delayed action when the session counter lies within the configured min/max range
        if (!Preferences.isSubscribed() && j2 <= (j = (long) sessionCounter) && j <= j3) {
            // Posted to the main looper with a 250 ms delay, so it runs after this setup pass has
            // finished.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(4, this), 250L);
        }

        // Lazily create the shared update component
        UpdateManagerComponent updateComponent;
        // The shared component is created once and reused by later instances. The lock keeps two
        // callers from both creating it.
        synchronized (Closeables.class) {
            if (Closeables.instance == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity itself when no application context is available.
                ContextConsumer contextConsumer = new ContextConsumer(applicationContext == null ? this : applicationContext);
                Closeables.instance = new UpdateManagerComponent(contextConsumer);
            }
            updateComponent = Closeables.instance;
        }
        ViewFactory appUpdateManager = (ViewFactory) updateComponent.managerProvider.get();

        UpdateInfoTask appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        UpdateInfoListener onSuccessListener = new UpdateInfoListener(this, appUpdateManager);

        appUpdateInfoTask.addOnSuccessListener(new SuccessListenerAdapter(onSuccessListener));
    }

    @Override
    public final void onPostCreate() {

    }

    // Ads
    public final void loadInterstitialAd() {
        // Keeps at most one ad cached and one request in flight. Repeated calls while loading, or
        // with an ad held, do nothing.
        if (this.isAdLoading || this.interstitialAd != null) {
            return;
        }
        this.isAdLoading = true;
        AdRequestConfig.Builder builder = new AdRequestConfig.Builder();
        AdRequestConfig adRequest = new AdRequestConfig(builder);

        logFirebaseEvent("ads_fullscreen_request");

        FullscreenAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                new FullscreenAdLoadCallback() {
                    @Override
                    public final void onLoadFailed(AdLoadError adError) {
                        String str = "onAdFailedToLoad: " + adError;
                        Logger.log(str);
                        // Clearing both fields lets a later call start a fresh request.
                        interstitialAd = null;
                        isAdLoading = false;
                        logFirebaseEvent("ads_fullscreen_request_fail");
                    }

                    @Override
                    public final void onLoaded(Object o) {
                        FullscreenAd interstitialAd = (FullscreenAd) o;
                        String str = "Ad was loaded.";
                        Logger.log(str);
                        // Qualified because the local variable shadows the field of the same name.
                        MainActivity.this.interstitialAd = interstitialAd;
                        isAdLoading = false;
                        logFirebaseEvent("ads_fullscreen_loaded");
                    }
                });
    }

    public final void logFirebaseEvent(String fbEvent) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        // Throws if called before setupViews has assigned firebaseAnalytics.
        firebaseAnalytics.logEvent(fbEvent, new Bundle());
    }

    public final void logFirebaseEventWithBundle(String str, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.logEvent(str, bundle);
    }

    public final void showInterstitial(boolean openConnectDevices) {
        StringBuilder sb = LogHelper.newBuilder("showInterstitial: ").append(this.interstitialAd != null).append(", ");
        sb.append(this.pendingCastType);
        String sb2 = sb.toString();
        Logger.log(sb2);
        FullscreenAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.setContentCallback(
                    new FullscreenContentCallback() {
                        @Override
                        public final void onAdClicked() {
                            String str = "onAdClicked.";
                            Logger.log(str);
                            MainActivity.this.logFirebaseEvent("ads_fullscreen_clicked");
                        }

                        @Override
                        public final void onAdDismissed() {
                            Object pendingCastType = MainActivity.this.pendingCastType;
                            StringBuilder sb = LogHelper.newBuilder("Ad was dismissed: ").append(pendingCastType);
                            String str = sb.toString();
                            Logger.log(str);
                            // An ad is shown once, so it is dropped on dismissal. A new one is
                            // only requested by a later call to loadInterstitialAd or
                            // showInterstitial.
                            MainActivity.this.interstitialAd = null;
                            MediaType mediaType = MainActivity.this.pendingCastType;
                            // With no cast pending, the dismissal only leads somewhere when the
                            // caller asked for the connect-devices screen.
                            if (mediaType == null) {
                                if (openConnectDevices) {
                                    Context baseContext = MainActivity.this.getBaseContext();
                                    MainActivity.this.startActivity(new Intent(baseContext, ActivityConnectDevices.class));
                                    return;
                                }
                                return;
                            }
                            if (mediaType == MediaType.WEB) {
                                MainActivity mainActivity = MainActivity.this;
                                int i = BrowserActivity.DEFAULT_INDEX;
                                Context baseContext2 = mainActivity.getBaseContext();
                                mainActivity.startActivity(new Intent(baseContext2, BrowserActivity.class));
                                // Cleared after launching so a later ad dismissal does not open
                                // the same screen again.
                                MainActivity.this.pendingCastType = null;
                            } else {
                                MainActivity mainActivity2 = MainActivity.this;
                                int i2 = MediaCastActivity.DEFAULT_FLAG;
                                Context baseContext4 = mainActivity2.getBaseContext();
                                MediaType mediaType2 = MainActivity.this.pendingCastType;
                                Intent newIntent = MediaCastActivity.Launcher.newIntent(baseContext4, mediaType2);
                                MainActivity.this.startActivity(new Intent(newIntent));
                                MainActivity.this.pendingCastType = null;
                            }
                        }

                        @Override
                        public final void onAdFailedToShow(AdShowError error) {
                            Object pendingType = MainActivity.this.pendingCastType;
                            StringBuilder sb2 = LogHelper.newBuilder("Ad failed to show: ");
                            sb2.append(pendingType);
                            String str = sb2.toString();

                            Logger.log(str);
                            MainActivity.this.interstitialAd = null;
                            MainActivity.this.logFirebaseEvent("ads_fullscreen_request_fail");
                            // A failed show still sends the user to the pending screen. Unlike
                            // dismissal, it never opens the connect-devices screen.
                            if (MainActivity.this.pendingCastType != null) {
                                if (MainActivity.this.pendingCastType == MediaType.WEB) {
                                    MainActivity mainActivity = MainActivity.this;
                                    int i = BrowserActivity.DEFAULT_INDEX;
                                    Context baseContext = mainActivity.getBaseContext();
                                    mainActivity.startActivity(new Intent(baseContext, BrowserActivity.class));
                                    MainActivity.this.pendingCastType = null;
                                    return;
                                }
                                MainActivity mainActivity2 = MainActivity.this;

                                int i2 = MediaCastActivity.DEFAULT_FLAG;
                                Context baseContext3 = mainActivity2.getBaseContext();
                                MediaType mediaType = MainActivity.this.pendingCastType;
                                Intent newIntent = MediaCastActivity.Launcher.newIntent(baseContext3, mediaType);
                                MainActivity.this.startActivity(new Intent(newIntent));
                                MainActivity.this.pendingCastType = null;
                            }
                        }

                        @Override
                        public final void onAdShown() {
                            String str = "Ad showed fullscreen content.";
                            Logger.log(str);
                            MainActivity.this.logFirebaseEvent("ads_fullscreen_show");
                        }
                    });
            // The field is read again before showing rather than reusing the local reference.
            FullscreenAd interstitialAd2 = this.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.show(this);
            }
        } else {
            // With no ad ready nothing is shown now. A load starts for a later call, and no
            // navigation happens from this path.
            loadInterstitialAd();
        }
    }

    public final void logEventAndOpenAds(String eventBundle) {
        logFirebaseEvent(eventBundle);
        startActivity(new Intent(this, AdsActivity.class));
    }

    public final void startCastMediaActivity(MediaType mediaType) {
        int ads_mode = FeedbackUtils.getAdsShowingMode(this);
        StringBuilder sb = LogHelper.newBuilder("startCastMediaActivity: ").append(this.pendingCastType).append(" -> ").append(mediaType).append(", adsmode = ").append(ads_mode);
        String sb2 = sb.toString();
        Logger.log(sb2);
        // A mode of -1 skips ads entirely. With an ad ready, navigation is deferred to the ad
        // callbacks via pendingCastType.
        if (ads_mode != -1 && this.interstitialAd != null) {

            this.pendingCastType = mediaType;
            showInterstitial(false);
            return;
        }
        // Without a ready ad the screen opens at once, and an ad is preloaded for the next time.
        if (ads_mode != -1) {
            loadInterstitialAd();
        }
        if (mediaType == MediaType.WEB) {
            startActivity(new Intent(this, BrowserActivity.class));
        } else {
            Intent intent = new Intent(this, MediaCastActivity.class);
            // This path passes the media type under "KEY_MEDIA_TYPE" directly, while the ad
            // callbacks build the intent through MediaCastActivity.Launcher.
            intent.putExtra("KEY_MEDIA_TYPE", mediaType);
            startActivity(new Intent(intent));
        }
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the default back handling does not run from this override.
        Log.d("MainActivity", "onBackPressed");

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // On resume of activity
    @Override
    public final void onResume() {
        int counter = 0;
        SharedPreferences sharedPreferences = Preferences.sharedPreferences;
        if (sharedPreferences != null) {
            counter = sharedPreferences.getInt("session_counter", 0);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("onResume: counter = ");
        sb.append(counter);
        String str = sb.toString();
        Logger.log(str);

        // The first 20 values map by index: 0 gives "session_counter_1" and 19 gives
        // "session_counter_20". From 20 upward every resume reports "session_counter_20_up". The
        // stored counter must not be negative, or the list lookup throws.
        String str2 = counter < 20 ? this.sessionCounterKeys.get(counter) : "session_counter_20_up";
        // The counter grows on every resume, not only on launch. Returning from any screen started
        // here counts again.
        int i = counter + 1;

        SharedPreferences.Editor editor = Preferences.editor;
        if (editor != null) {
            SharedPreferences.Editor updatedEditor = editor.putInt("session_counter", i);
            if (updatedEditor != null) {
                // commit() writes synchronously, so the next read in setupViews or onResume sees
                // the new value.
                updatedEditor.commit();
            }
        }

        logFirebaseEvent(str2);
        super.onResume();
    }
}
