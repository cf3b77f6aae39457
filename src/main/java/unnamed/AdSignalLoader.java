/*
 * Decides whether an ad signal request can be loaded and starts the load in the background. The
 * constructor reads an enable flag once from AdsServices and keeps every collaborator for later
 * use. load() builds one SignalResult and shares it between a SignalLoadTask, chained through
 * ResponseMapper on the executor, and a SignalAction listener on the returned future.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.concurrent.Executor;

public final class AdSignalLoader
    implements SignalLoader
{

    public final SignalSource signalSource;
    public final Executor executor;
    public final SignalCollector collector;
    public final SignalSink sink;
    public final VersionInfoParcel versionInfo;
    public final SignalConfig config;
    public final boolean enabled;
    public final DialogPresenter presenter;

    public AdSignalLoader(SignalSource contextProvider, Context context, Executor executor, SignalCollector collector, SignalSink sink, VersionInfoParcel versionInfo, SignalConfig config, DialogPresenter presenter)
    {
        signalSource = contextProvider;
        this.executor = executor;
        this.collector = collector;
        this.sink = sink;
        this.versionInfo = versionInfo;
        this.config = config;
        // Read once at construction, so a later change to the flag does not affect an existing
        // loader.
        enabled = ((Boolean)AdsServices.services.flagsManager.get(Flags.SIGNAL_FLAG)).booleanValue();
        this.presenter = presenter;
    }

    @Override
    public final RequestHandle load(SignalRequest request, AdRequest adRequest)
    {
        // The same SignalResult reaches both the task and the completion listener, which is how
        // the listener sees what the task produced.
        SignalResult signalResult = new SignalResult();
        PendingFuture future = ResponseMapper.transform(ResponseMapper.immediate(null), new SignalLoadTask(this, adRequest, request, signalResult, 0), executor);
        // The listener runs on the same executor as the task.
        future.addListener(new SignalAction(5, signalResult), executor);
        return future;
    }

    @Override
    public final boolean canLoad(SignalRequest signalRequest, AdRequest request)
    {
        AdRequestInfo info = request.info;
        // True only when the request has info and that info carries an ad unit id; a null info or
        // a null id both give false.
        return info == null ? false : info.adUnitId != null;
    }
	
}
