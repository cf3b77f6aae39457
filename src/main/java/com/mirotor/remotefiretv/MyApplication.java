/*
 * At process start, initializes the Mobile Ads SDK, publishes the private "CAST_TO_TV" preferences
 * and an editor through PrefsHolder's static fields, then creates and starts loading an app-open
 * ad; onTerminate destroys the discovery manager.
 */
package com.mirotor.remotefiretv;

import android.app.Application;
import android.content.SharedPreferences;

import com.connectsdk.discovery.DiscoveryManager;
import com.google.android.gms.ads.MobileAds;

import unnamed.AdsInitListener;
import unnamed.AppOpenAdHolder;
import unnamed.PrefsHolder;

public final class MyApplication extends Application {

    /**
     * Null until onCreate assigns it.
     */
    public AppOpenAdHolder appOpenAdManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAds.initialize(this, new AdsInitListener(0));

        SharedPreferences sharedPreferences = getSharedPreferences("CAST_TO_TV", MODE_PRIVATE);
        PrefsHolder.prefs = sharedPreferences;
        PrefsHolder.editor = sharedPreferences != null ? sharedPreferences.edit() : null;

        appOpenAdManager = new AppOpenAdHolder(this);
        // Skips the load when an ad is already loading or ready.
        appOpenAdManager.loadAd(this);
    }

    /**
     * Android calls onTerminate only in emulated processes, so on devices this cleanup may not
     * run.
     */
    @Override
    public final void onTerminate() {
        DiscoveryManager.destroy();
        super.onTerminate();
    }
}
