/*
 * Builds the asynchronous tasks for an ad request. buildSignals loads the config, then has the
 * signals provider collect from a bundle, wrapped as a SIGNALS task on the scheduler.
 * buildRequestParcel fills that bundle with the request extras when a flag allows it and starts
 * the signals task. It then schedules a REQUEST_PARCEL step from the signals task and the lazily
 * supplied request handle, followed by a TaskCallback. The constructor only stores its arguments.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;
import java.util.List;

public final class SignalRequestBuilder {
    public final TaskScheduler scheduler;
    public final VersionInfoParcel versionInfo;
    public final ApplicationInfo applicationInfo;
    public final AdRequestData adRequestData;
    public final String requestId;
    public final List assets;
    public final PackageInfo packageInfo;
    public final RequestConfig config;
    public final SignalsProvider signalsProvider;
    public final RequestInfo requestInfo;
    public final LazyValue parcelSupplier;
    public final String token;

    public SignalRequestBuilder(TaskScheduler scheduler, VersionInfoParcel versionInfo, ApplicationInfo applicationInfo, String requestId, ArrayList assets, PackageInfo packageInfo, LazyValue parcelSupplier, BasicRequestInfo requestInfo, String token, SignalsProvider signalsProvider, AdRequestData adRequestData, RequestConfig config) {
        this.scheduler = scheduler;
        this.versionInfo = versionInfo;
        this.applicationInfo = applicationInfo;
        this.requestId = requestId;
        this.assets = assets;
        this.packageInfo = packageInfo;
        this.parcelSupplier = parcelSupplier;
        this.token = token;
        this.signalsProvider = signalsProvider;
        this.requestInfo = requestInfo;
        this.adRequestData = adRequestData;
        this.config = config;
    }

    public final AdTask buildSignals(Bundle bundle) {
        this.config.load();
        // collect gets the caller's bundle plus a fresh empty Bundle on every call.
        return TaskChains.start(this.signalsProvider.collect(bundle, new Bundle()), TaskType.SIGNALS, this.scheduler).build();
    }

    public final AdTask buildRequestParcel() {
        Bundle bundle = new Bundle();
        // copy the request extras only when the flag is on
        if (((Boolean) AdsServices.instance.flagStore.get(Flags.INCLUDE_REQUEST_EXTRAS)).booleanValue()) {
            Bundle extras = this.adRequestData.extras;
            // Null extras leave the outgoing bundle empty at this point.
            if (extras != null) {
                bundle.putAll(extras);
            }
        }
        AdTask signals = buildSignals(bundle);
        // The same signals task and bundle go to both the scheduled step and the TaskCallback, so
        // the callback sees the exact bundle that was passed to collect.
        return this.scheduler.schedule(TaskType.REQUEST_PARCEL, signals, (RequestHandle) this.parcelSupplier.get()).then(new TaskCallback(this, signals, bundle, 3)).build();
    }
}
