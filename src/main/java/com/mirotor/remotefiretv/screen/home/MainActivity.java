/*
 * Builds the home screen: a bottom navigation bar over a RemoteFragment, an interstitial ad that
 * can sit in front of the browser, cast and connect screens, reminder alarms and a per-session
 * analytics counter. setupViews starts ads and analytics, preloads an ad, may post a delayed
 * action when the stored session count falls in a configured range, and asks for app update info.
 * onPostCreate runs the reminder setup, and onResume logs a per-count event and increments the
 * count. interstitialAd, isAdLoading and pendingCastType are shared between the load, show and
 * launch methods. A chosen media type is parked while an ad is on screen, and the ad callbacks
 * open its screen and clear it.
 */
package com.mirotor.remotefiretv.screen.home;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.screen.ads.AdsActivity;
import com.mirotor.remotefiretv.screen.browser.BrowserActivity;
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices;
import com.mirotor.remotefiretv.screen.home.media_cast.MediaCastActivity;

import java.util.Arrays;
import java.util.List;

import unnamed.ActivityMainBinding;
import unnamed.AdsInitListener;
import unnamed.AlarmPermissionClickListener;
import unnamed.BackPressedCallback;
import unnamed.BaseActivity;
import unnamed.ConfirmationDialogBinding;
import unnamed.DataBindingUtil;
import unnamed.DispatchClickListener;
import unnamed.DelayedAction;
import unnamed.FeedbackUtils;
import unnamed.Logger;
import unnamed.MediaType;
import unnamed.MultiCallbackHandler;
import unnamed.NotificationPermissionCallback;
import unnamed.PrefsHolder;
import unnamed.PurchaseCallbacks;
import unnamed.RemoteFragment;
import unnamed.UpdateInfoListener;

/**
 * The layout comes from getLayoutId, and getDataBing gives access to the binding that BaseActivity
 * provides.
 */
public final class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Assigned in setupViews. Both logging methods call it without a null check, so they must only
     * run after that assignment.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Holds one loaded ad at a time and is null when none is ready. It is cleared after the ad is
     * dismissed or fails to show, so each ad is shown at most once.
     */
    public InterstitialAd interstitialAd;
    /**
     * Set while a load request is in flight, so loadInterstitialAd never starts a second request
     * at the same time.
     */
    public boolean isAdLoading;
    /**
     * Analytics event names indexed by session count. onResume only looks up indexes 0 to 19 and
     * uses the literal "session_counter_20_up" for counts of 20 or more.
     */
    public final List<String> sessionCounterKeys = Arrays.asList(new String[]{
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

    /**
     * The media screen to open after the current ad closes. A null value means no cast screen is
     * pending.
     */
    public MediaType pendingCastType;
    public ActivityResultLauncher<Intent> resultLauncher;
    public ActivityResultLauncher<String> notificationLauncher;

    /**
     * registerForActivityResult must be called before the activity reaches the started state,
     * which is why both launchers are registered here in the constructor.
     */
    public MainActivity() {
        notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NotificationPermissionCallback(this));
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MultiCallbackHandler(this));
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
        // The first menu item is disabled, so it does not respond to selection. All other item
        // taps go to the PurchaseCallbacks listener.
        Menu mNavMenu = getDataBing().bottomNavigation.getMenu();
        mNavMenu.getItem(0).setEnabled(false);
        getDataBing().bottomNavigation.setOnItemSelectedListener(new PurchaseCallbacks(this));
    }

    @Override
    public final void setupViews() {
        MobileAds.initialize(this, new AdsInitListener(1));

        // A null tint list makes the navigation icons draw in their own colors instead of a single
        // tint.
        getDataBing().bottomNavigation.setItemIconTintList(null);
        getDataBing().bottomNavigation.setSelectedItemId(R.id.action_remote);

        RemoteFragment fragment = new RemoteFragment();
        // Replaces whatever is in frame_container and records the transaction on the back stack.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_container, fragment, null).addToBackStack(null).commit();

        // If the shared preferences were never set up, the count reads as 0, which still falls
        // inside the default 0 to 2 range below.
        int sessionCounter = 0;
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        if (sharedPreferences != null) {
            sessionCounter = sharedPreferences.getInt("session_counter", 0);
        }

        // Must be assigned before loadInterstitialAd runs on the next lines, because that method
        // logs an analytics event.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback());

        // Ads
        if (FeedbackUtils.getAdsShowingMode(this) != -1) {
            // A showing mode of -1 turns ads off. Any other value preloads an ad so a later
            // navigation can show it.
            loadInterstitialAd();
        }

        StringBuilder sb = new StringBuilder("initView: ").append(PrefsHolder.isPremium()).append(", ").append(sessionCounter).append(", ");
        SharedPreferences sharedPreferences2 = PrefsHolder.prefs;
        long j = 0;
        // The lower bound of the range defaults to 0 and the upper bound, on the next line,
        // defaults to 2. Both ends are inclusive.
        long j2 = sharedPreferences2 != null ? sharedPreferences2.getLong("force_show_sub_rank_min", 0L) : 0L;
        StringBuilder append = sb.append(j2).append(", ");
        SharedPreferences sharedPreferences3 = PrefsHolder.prefs;
        long j3 = sharedPreferences3 != null ? sharedPreferences3.getLong("force_show_sub_rank_max", 2L) : 2L;
        String str = append.append(j3).toString();
        Logger.log(str);

        // Run the delayed action when the session counter lies within the configured min/max range
        if (!PrefsHolder.isPremium() && j2 <= (j = (long) sessionCounter) && j <= j3) {
            // Example: with the default bounds and a session count of 1, the check 0 <= 1 <= 2
            // holds for a non-premium user, so the action is posted 250 ms later on the main
            // thread. A count of 3 skips it.
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(4, this), 250L);
        }

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        // The listener receives both the activity and the manager, so it can act on the update
        // info when it arrives.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateInfoListener(this, appUpdateManager));
    }

    @Override
    public final void onPostCreate() {
        setupReminders();
    }

    /**
     * Reminders: asks to post notifications (API 33+); the first alarm of the reminder chain is set
     * once, when exact alarms are allowed; otherwise the permission dialog asks for them, unless the
     * user declined it for good.
     */
    public final void setupReminders() {
        // The runtime notification permission exists only from API 33. Below that level, no
        // request is made.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
        SharedPreferences prefs = PrefsHolder.prefs;
        // Once this flag is true, nothing further happens on later launches, including the alarm
        // permission dialog.
        if (prefs != null && prefs.getBoolean("KEY_IS_FIRE_ALARM", false)) {
            return;
        }
        // Exact alarms need no check below API 31. From API 31 on, they are scheduled only when
        // AlarmManager reports they are allowed.
        if (Build.VERSION.SDK_INT < 31 || ((AlarmManager) getSystemService(ALARM_SERVICE)).canScheduleExactAlarms()) {
            logFirebaseEvent("notify_trick_no_1");
            // Passes the stored "alarm_duration_1" value unchanged, or 120000 when it is missing
            // or prefs is null.
            FeedbackUtils.setUpAlarm(this, prefs != null ? prefs.getLong("alarm_duration_1", 120000L) : 120000L);
        } else if (prefs == null || !prefs.getBoolean("KEY_REJECTED_ALARM_PERMISSION", false)) {
            showAlarmPermissionDialog();
        }
    }

    public final void showAlarmPermissionDialog() {
        // Inflated with a null parent and attachToRoot false, because the root view is handed to
        // the dialog below.
        ConfirmationDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_permission_alarm, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.MyAlertDialogTheme).create();
        Window window = dialog.getWindow();
        if (window != null) {
            // A color value of 0 is fully transparent, so only the inflated layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setView(binding.getRoot());
        // Both button listeners receive the dialog, so they can act on it, while the cancel
        // listener also gets the binding.
        binding.cancel.setOnClickListener(new AlarmPermissionClickListener(binding, this, dialog));
        binding.agree.setOnClickListener(new DispatchClickListener(1, this, dialog));
        dialog.show();
    }

    // Ads
    public final void loadInterstitialAd() {
        // Returns early when a request is already running or an ad is already waiting, so a ready
        // ad is never replaced.
        if (this.isAdLoading || this.interstitialAd != null) {
            return;
        }
        this.isAdLoading = true;
        AdRequest adRequest = new AdRequest.Builder().build();

        logFirebaseEvent("ads_fullscreen_request");

        InterstitialAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError adError) {
                        Logger.log("onAdFailedToLoad: " + adError);
                        interstitialAd = null;
                        isAdLoading = false;
                        logFirebaseEvent("ads_fullscreen_request_fail");
                    }

                    @Override
                    public final void onAdLoaded(InterstitialAd interstitialAd) {
                        Logger.log("Ad was loaded.");
                        // The parameter shadows the field, so the field has to be reached through
                        // MainActivity.this.
                        MainActivity.this.interstitialAd = interstitialAd;
                        isAdLoading = false;
                        logFirebaseEvent("ads_fullscreen_loaded");
                    }
                });
    }

    public final void logFirebaseEvent(String fbEvent) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.logEvent(fbEvent, new Bundle());
    }

    public final void logFirebaseEventWithBundle(String event, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * If an ad is ready, the follow-up navigation runs in the ad callbacks after dismissal.
     * Otherwise the else branch handles it right away. The openConnectDevices flag only matters
     * when pendingCastType is null.
     */
    public final void showInterstitial(boolean openConnectDevices) {
        Logger.log("showInterstitial: " + (this.interstitialAd != null) + ", " + this.pendingCastType);
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // The callback must be attached before show, or the dismiss and failure routing below
            // would never run.
            interstitialAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public final void onAdClicked() {
                            Logger.log("onAdClicked.");
                            MainActivity.this.logFirebaseEvent("ads_fullscreen_clicked");
                        }

                        @Override
                        public final void onAdDismissedFullScreenContent() {
                            Object pendingCastType = MainActivity.this.pendingCastType;
                            StringBuilder sb = new StringBuilder("Ad was dismissed: ").append(pendingCastType);
                            String str = sb.toString();
                            Logger.log(str);
                            // Cleared before routing, so the ad is never shown again and the next
                            // show or cast call starts a fresh load.
                            MainActivity.this.interstitialAd = null;
                            MediaType mediaType = MainActivity.this.pendingCastType;
                            // With no pending media type, the connect screen opens only when it
                            // was asked for. Otherwise dismissal just returns to the home screen.
                            if (mediaType == null) {
                                if (openConnectDevices) {
                                    Context baseContext = MainActivity.this.getBaseContext();
                                    MainActivity.this.startActivity(new Intent(baseContext, ActivityConnectDevices.class));
                                    return;
                                }
                                return;
                            }
                            // WEB opens the browser. Every other type goes through
                            // MediaCastActivity's launcher intent. Either way, pendingCastType is
                            // reset, so a later ad does not reopen the same screen.
                            if (mediaType == MediaType.WEB) {
                                MainActivity mainActivity = MainActivity.this;
                                Context baseContext2 = mainActivity.getBaseContext();
                                mainActivity.startActivity(new Intent(baseContext2, BrowserActivity.class));
                                MainActivity.this.pendingCastType = null;
                            } else {
                                MainActivity mainActivity2 = MainActivity.this;
                                Context baseContext4 = mainActivity2.getBaseContext();
                                MediaType mediaType2 = MainActivity.this.pendingCastType;
                                Intent newIntent = MediaCastActivity.Launcher.newIntent(baseContext4, mediaType2);
                                MainActivity.this.startActivity(new Intent(newIntent));
                                MainActivity.this.pendingCastType = null;
                            }
                        }

                        @Override
                        public final void onAdFailedToShowFullScreenContent(AdError error) {
                            Object pendingType = MainActivity.this.pendingCastType;
                            StringBuilder sb2 = new StringBuilder("Ad failed to show: ");
                            sb2.append(pendingType);
                            String str = sb2.toString();

                            Logger.log(str);
                            // On a failed show, a pending media type still opens the same screen
                            // as after a dismissal. When pendingCastType is null, nothing opens,
                            // even if openConnectDevices was true.
                            MainActivity.this.interstitialAd = null;
                            MainActivity.this.logFirebaseEvent("ads_fullscreen_request_fail");
                            if (MainActivity.this.pendingCastType != null) {
                                if (MainActivity.this.pendingCastType == MediaType.WEB) {
                                    MainActivity mainActivity = MainActivity.this;
                                    Context baseContext = mainActivity.getBaseContext();
                                    mainActivity.startActivity(new Intent(baseContext, BrowserActivity.class));
                                    MainActivity.this.pendingCastType = null;
                                    return;
                                }
                                MainActivity mainActivity2 = MainActivity.this;
                                Context baseContext3 = mainActivity2.getBaseContext();
                                MediaType mediaType = MainActivity.this.pendingCastType;
                                Intent newIntent = MediaCastActivity.Launcher.newIntent(baseContext3, mediaType);
                                MainActivity.this.startActivity(new Intent(newIntent));
                                MainActivity.this.pendingCastType = null;
                            }
                        }

                        @Override
                        public final void onAdShowedFullScreenContent() {
                            Logger.log("Ad showed fullscreen content.");
                            MainActivity.this.logFirebaseEvent("ads_fullscreen_show");
                        }
                    });
            // Read again from the field before showing.
            InterstitialAd interstitialAd2 = this.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.show(this);
            }
        } else {
            // With no ad ready nothing is shown now. A load starts for a later call, and the
            // connect screen asked for opens at once, as it would after the ad.
            loadInterstitialAd();
            if (openConnectDevices) {
                startActivity(new Intent(getBaseContext(), ActivityConnectDevices.class));
            }
        }
    }

    public final void logEventAndOpenAds(String event) {
        logFirebaseEvent(event);
        // Logs the given event, then opens AdsActivity with no extras.
        startActivity(new Intent(this, AdsActivity.class));
    }

    public final void startCastMediaActivity(MediaType mediaType) {
        // Example: with mode -1, no ad is loaded or shown and the target opens at once. With
        // another mode and an ad ready, the type is parked and the ad is shown. With another mode
        // and no ad ready, a load starts and the target opens at once.
        int ads_mode = FeedbackUtils.getAdsShowingMode(this);
        Logger.log("startCastMediaActivity: " + this.pendingCastType + " -> " + mediaType + ", adsmode = " + ads_mode);
        if (ads_mode != -1 && this.interstitialAd != null) {

            this.pendingCastType = mediaType;
            // Passing false means that, if the ad fails to show, only the parked media type
            // decides what opens next.
            showInterstitial(false);
            return;
        }
        if (ads_mode != -1) {
            loadInterstitialAd();
        }
        if (mediaType == MediaType.WEB) {
            startActivity(new Intent(this, BrowserActivity.class));
        } else {
            Intent intent = new Intent(this, MediaCastActivity.class);
            // The media type travels as the "KEY_MEDIA_TYPE" extra. The ad path uses
            // MediaCastActivity.Launcher.newIntent instead.
            intent.putExtra("KEY_MEDIA_TYPE", mediaType);
            startActivity(new Intent(intent));
        }
    }

    @Override
    public final void onBackPressed() {
        // Only logs. The callback added in setupViews is also registered with the back dispatcher.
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
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        if (sharedPreferences != null) {
            counter = sharedPreferences.getInt("session_counter", 0);
        }
        Logger.log("onResume: counter = " + counter);

        // Example: a stored count of 0 logs "session_counter_1", 19 logs "session_counter_20", and
        // 20 or more logs "session_counter_20_up". The count is then stored as count + 1.
        String str2 = counter < 20 ? this.sessionCounterKeys.get(counter) : "session_counter_20_up";
        int i = counter + 1;

        SharedPreferences.Editor editor = PrefsHolder.editor;
        if (editor != null) {
            SharedPreferences.Editor updatedEditor = editor.putInt("session_counter", i);
            if (updatedEditor != null) {
                // commit writes synchronously, so the new count is already stored before the event
                // is logged and the next resume reads it.
                updatedEditor.commit();
            }
        }

        // Uses firebaseAnalytics, so this assumes setupViews has already assigned it by the time
        // the activity resumes.
        logFirebaseEvent(str2);
        super.onResume();
    }
}
