/*
 * Builds the settings screen. setupViews wires most buttons to small Function0 handler classes,
 * each of which logs a Firebase Analytics event and then opens a link, a store page, a mail
 * chooser or the ads screen; it also seeds the auto-connect switch from shared preferences.
 * initData creates the analytics instance, loads a banner ad only when no purchase flag is stored,
 * and starts a spinning loading image. Every handler reports through logEvent, so each one depends
 * on initData having already assigned firebaseAnalytics. The store-page links for other apps and
 * for rating try the Play Store app first and fall back to a web page.
 */
package com.mirotor.remotefiretv.screen.home.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.screen.ads.AdsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.AutoConnectClickListener;
import unnamed.BackClickListener;
import unnamed.BannerAdListener;
import unnamed.BaseActivity;
import unnamed.CheckedChangeLogger;
import unnamed.FeedbackUtils;
import unnamed.Logger;
import unnamed.OpenConnectScreenTask;
import unnamed.PrefsHolder;
import unnamed.SettingsFragmentBinding;
import unnamed.ToolbarActionClickListener;

public final class SettingsActivity extends BaseActivity<SettingsFragmentBinding> implements BannerAdListener.EventSink {

    /**
     * Assigned in initData and null until then, so logEvent must not run before it.
     */
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Layout resource reported through getLayoutId; it is set once in the constructor.
     */
    public final int layoutId;

    public SettingsActivity() {
        layoutId = R.layout.settings_fragment;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void setupViews() {
        FeedbackUtils.setSafeClickListener(getDataBing().btnPrivacy, new PrivacyClick());
        FeedbackUtils.setSafeClickListener(getDataBing().btnTermOfUs, new TermsClick());
        FeedbackUtils.setSafeClickListener(getDataBing().btnContactUs, new FeedbackClick());
        // The back button gets a plain click listener from BackClickListener rather than going
        // through setSafeClickListener.
        getDataBing().toolbar.btnBack.setOnClickListener(new BackClickListener(this));
        // Premium users have the remove-ads button hidden (8 is View.GONE) and get no handler for
        // it. Other users see it (0 is View.VISIBLE) and get a handler that opens the ads screen.
        if (PrefsHolder.isPremium()) {
            getDataBing().btnRemoveAds.setVisibility(8);
        } else {
            getDataBing().btnRemoveAds.setVisibility(0);
            FeedbackUtils.setSafeClickListener(getDataBing().btnRemoveAds, new RemoveAdsClick());
        }
        FeedbackUtils.setSafeClickListener(getDataBing().btnManageSub, new ManageSubClick());
        FeedbackUtils.setSafeClickListener(getDataBing().btnRateUs, new RateClick());
        FeedbackUtils.setSafeClickListener(getDataBing().btnAdsAndroid, new AdsAndroidClick());
        FeedbackUtils.setSafeClickListener(getDataBing().btnAdsSamsung, new AdsSamsungClick());
        FeedbackUtils.setSafeClickListener(getDataBing().btnAdsRoku, new AdsRokuClick());
        FeedbackUtils.setSafeClickListener(getDataBing().btnAdsChromecast, new AdsChromecastClick());
        // The task and the main-thread handler are only handed to the toolbar action listener at
        // the end of this method.
        OpenConnectScreenTask task = new OpenConnectScreenTask(this);
        Handler handler = new Handler(Looper.getMainLooper());
        SharedPreferences prefs = PrefsHolder.prefs;
        // Missing preferences read as mode 0 and default true, so the switch starts checked. A
        // stored mode such as 2 matches neither branch and leaves it unchecked, whatever the
        // default is.
        int mode = prefs != null ? prefs.getInt("KEY_AUTO_CONNECT_MODE", 0) : 0;
        SharedPreferences prefs2 = PrefsHolder.prefs;
        boolean defaultAutoConnect = prefs2 != null ? prefs2.getBoolean("KEY_DEFAULT_AUTO_CONNECT", true) : true;
        boolean isPremium = PrefsHolder.isPremium();
        // Mode 1 is explicitly on; mode 0 falls back to the default setting
        getDataBing().switchAutoConnect.setChecked(mode == 1 || (mode == 0 && defaultAutoConnect));
        // Attached after setChecked, so the initial seeding above does not fire this listener.
        getDataBing().switchAutoConnect.setOnCheckedChangeListener(new CheckedChangeLogger());
        // The row's click handler receives the premium and default flags as read at this moment;
        // they are not re-read when the row is clicked.
        getDataBing().btnAutoConnect.setOnClickListener(new AutoConnectClickListener(this, isPremium, defaultAutoConnect));
        getDataBing().toolbar.btnAction.setOnClickListener(new ToolbarActionClickListener(this, handler, task));
    }

    @Override
    public final void onSetupComplete() {
    }

    @Override
    public final boolean isToolbarEnabled() {
        return false;
    }

    @Override
    public final void initData() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.firebaseAnalytics = firebaseAnalytics;
        boolean purchased;
        // A true in-app purchase flag counts as purchased without reading the subscription flag.
        // Otherwise the subscription flag decides, and absent preferences mean not purchased.
        SharedPreferences prefs = PrefsHolder.prefs;
        boolean z = true;
        if (prefs == null || !prefs.getBoolean("is_inapp_purchased", false)) {
            SharedPreferences prefs2 = PrefsHolder.prefs;
            purchased = prefs2 != null ? prefs2.getBoolean("is_sub_purchased", false) : false;
        } else {
            purchased = z;
        }
        // The banner is only shown when nothing has been purchased
        if (purchased) {
            getDataBing().adView.setVisibility(8);
        } else {
            // The ad SDK is initialised only on this path, right before the first request, so
            // purchasers never start it here.
            MobileAds.initialize(this);
            AdRequest request = new AdRequest.Builder().build();
            getDataBing().adView.loadAd(request);
            // The listener gets this activity as its event sink, the interface this class
            // implements.
            getDataBing().adView.setAdListener(new BannerAdListener(this));
            logEvent("ads_banner_request");
        }
        getDataBing().toolbar.imgBack.setImageResource(R.drawable.ic_fire_back);
        // Endless rotation around the view's centre
        Animation animation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn takes 3000 ms, which is 120 degrees per second, at constant speed because
        // of the linear interpolator.
        animation.setDuration(3000L);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        // The loading image spins from the moment initData runs; nothing in this class stops it.
        getDataBing().imgLoading.startAnimation(animation);
    }

    public final void logEvent(String eventName) {
        // Sends the event with an empty parameter bundle and throws if firebaseAnalytics has not
        // yet been set by initData.
        firebaseAnalytics.logEvent(eventName, new Bundle());
    }

    private final class PrivacyClick extends Lambda implements Function0 {
        PrivacyClick() {
            // Arity 0 matches Function0; the same holds for every handler class below.
            super(0);
        }

        @Override
        public final Object invoke() {
            SettingsActivity.this.logEvent("settings_privacy");
            FeedbackUtils.openLink(SettingsActivity.this, "https://legal.example/privacy-policy");
            return Unit.INSTANCE;
        }
    }

    private final class TermsClick extends Lambda implements Function0 {
        TermsClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SettingsActivity.this.logEvent("settings_terms");
            FeedbackUtils.openLink(SettingsActivity.this, "https://legal.example/terms-of-use");
            return Unit.INSTANCE;
        }
    }

    private final class ManageSubClick extends Lambda implements Function0 {
        ManageSubClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SettingsActivity.this.logEvent("settings_manage_sub");
            // If no app can show the subscriptions page, the failure is only logged and the screen
            // stays as it is.
            try {
                SettingsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions")));
            } catch (ActivityNotFoundException e) {
                String message = "xxx btnManageSub us exception e " + e.getMessage();
                Logger.log(message);
            }
            return Unit.INSTANCE;
        }
    }

    private final class RemoveAdsClick extends Lambda implements Function0 {
        RemoveAdsClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SettingsActivity.this.logEvent("settings_remove_ads");
            // This opens the same destination as the auto-connect fallback for users who are
            // neither premium nor on the default setting.
            SettingsActivity.this.startActivity(new Intent(SettingsActivity.this, AdsActivity.class));
            return Unit.INSTANCE;
        }
    }

    private final class AdsAndroidClick extends Lambda implements Function0 {
        AdsAndroidClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SettingsActivity.this.logEvent("settings_ads_android_tv");
            try {
                // The market scheme opens the store app directly. Without an app for it, the web
                // listing for the same package is opened instead.
                SettingsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.mirotor.androidtvremote")));
            } catch (ActivityNotFoundException e) {
                SettingsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.mirotor.androidtvremote")));
            }
            return Unit.INSTANCE;
        }
    }

    private final class FeedbackClick extends Lambda implements Function0 {
        FeedbackClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SettingsActivity.this.logEvent("settings_feedback");
            // The chooser lets the user pick the app that handles the intent from
            // buildFeedbackIntent. If none is available, the error is only logged.
            Intent intent = FeedbackUtils.buildFeedbackIntent(SettingsActivity.this);
            try {
                SettingsActivity.this.startActivity(Intent.createChooser(intent, "Send mail..."));
            } catch (ActivityNotFoundException e) {
                String message = "xxx contact us exception e " + e.getMessage();
                Logger.log(message);
            }
            return Unit.INSTANCE;
        }
    }

    private final class AdsChromecastClick extends Lambda implements Function0 {
        AdsChromecastClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SettingsActivity.this.logEvent("settings_ads_chromecast");
            try {
                // Same store-app-then-web fallback as the Android TV handler, pointing at a
                // different package.
                SettingsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.mirotor.remoteandroidtv")));
            } catch (ActivityNotFoundException e) {
                SettingsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.mirotor.remoteandroidtv")));
            }
            return Unit.INSTANCE;
        }
    }

    private final class AdsRokuClick extends Lambda implements Function0 {
        AdsRokuClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SettingsActivity.this.logEvent("settings_asd_roku_tv");
            try {
                // Again the store app is tried first, and the web listing is used on
                // ActivityNotFoundException.
                SettingsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.mirotor.remoterokutv")));
            } catch (ActivityNotFoundException e) {
                SettingsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.mirotor.remoterokutv")));
            }
            return Unit.INSTANCE;
        }
    }

    private final class AdsSamsungClick extends Lambda implements Function0 {
        AdsSamsungClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SettingsActivity.this.logEvent("settings_ads_samsung_tv");
            try {
                // Same two-step store fallback as above, for yet another package.
                SettingsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.mirotor.remotesamsungtv")));
            } catch (ActivityNotFoundException e) {
                SettingsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.mirotor.remotesamsungtv")));
            }
            return Unit.INSTANCE;
        }
    }

    private final class RateClick extends Lambda implements Function0 {
        RateClick() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SettingsActivity.this.logEvent("settings_rate");
            // The link is built from this app's own package name, so it follows whatever package
            // id the build has: details?id= followed by that name.
            Uri uri = Uri.parse("market://details?id=" + SettingsActivity.this.getPackageName());
            try {
                SettingsActivity.this.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException e) {
                // Web fallback for the same package, used when no app handles the market scheme.
                String link = "http://play.google.com/store/apps/details?id=" + SettingsActivity.this.getPackageName();
                SettingsActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
            }
            return Unit.INSTANCE;
        }
    }
}
