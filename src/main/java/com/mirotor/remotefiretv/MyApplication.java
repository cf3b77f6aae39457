package com.mirotor.remotefiretv;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;

import unnamed.AdsServices;
import unnamed.ErrorSink;
import unnamed.Preconditions;
import unnamed.AdLoaderBuilder;
import unnamed.RequestBuilder;
import unnamed.AdRequest;
import unnamed.RequestParams;
import unnamed.AdListenerAdapter;
import unnamed.ActivityCallbacks;
import unnamed.AdListenerImpl;
import unnamed.AdLoaderHandle;
import unnamed.AdResources;
import unnamed.AdInitializer;
import unnamed.ConfigFlags;
import unnamed.PrefsHolder;
import unnamed.tm3;
import unnamed.AdClientManager;
import unnamed.Flags;
import unnamed.Logger;
import unnamed.AppStateTracker;
import unnamed.TaskRunner;
import unnamed.AdLoadTask;

/**
 * Process entry point. It sets up the shared preferences holder and starts a single ad load when
 * the process is created.
 */
public final class MyApplication extends Application {

    public static final int FLAG_NONE = 0;

    public AdInitializer adInitializer;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppStateTracker.getInstance().register(this, new ActivityCallbacks(0));

        SharedPreferences sharedPreferences = getSharedPreferences("CAST_TO_TV", MODE_PRIVATE);
        PrefsHolder.prefs = sharedPreferences;
        // Guarded so that a null preferences object leaves the editor null instead of throwing.
        PrefsHolder.editor = sharedPreferences != null ? sharedPreferences.edit() : null;

        adInitializer = new AdInitializer(this);
        // Skips the load when this initializer is already loading or initialized.
        if (adInitializer.isLoading || adInitializer.isInitialized()) {
            return;
        }

        // Set before the request is issued so that any later check sees a load in progress.
        adInitializer.isLoading = true;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        AdListenerImpl adListener = new AdListenerImpl(adInitializer);

        // Throws when called off the main thread; onCreate runs on it.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        Flags.init(this);

        // Both flags must be true for the load to be posted through the task runner; otherwise the
        // loader is built inline below.
        if ((Boolean) ConfigFlags.flagSource.get() && (Boolean) AdsServices.settings.cache.get(Flags.ADS_ENABLED_FLAG)) {
            TaskRunner.main.execute(new AdLoadTask(this, adRequest, adListener));
        } else {
            RequestParams params = adRequest.params;

            ErrorSink errorSink = new ErrorSink();
            try {
                zzq adSizeParcel = zzq.F0();
                String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
                AdClientManager adClientManager = tm3.instance.clientManager;
                AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(
                        adClientManager, this, adSizeParcel, adUnitId, errorSink);
                AdLoaderHandle adLoaderHandle = (AdLoaderHandle) adLoaderBuilder.build(this, false);
                if (adLoaderHandle != null) {
                    adLoaderHandle.setListener(new AdListenerAdapter(adListener, adUnitId));
                    adLoaderHandle.attach(RequestBuilder.create(this, params));
                }
            } catch (RemoteException e) {
                // A remote failure is logged and swallowed so that application startup continues.
                Logger.error("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onTerminate() {
        // onTerminate runs only in emulated process environments, never on production devices, so
        // this release cannot be relied on for cleanup.
        AdResources.release();
        super.onTerminate();
    }
}
