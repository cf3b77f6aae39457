/*
 * Connects a mediation adapter to the ad pipeline. createAd builds an ad component around the
 * adapter response, registers an event listener on the injected executor, and gives the
 * component's mediation listener to the adapter's listener before it returns the ad. loadAd asks
 * the adapter's delegate to load, with the call chosen by the request's format code. Failures
 * during loading are logged with the adapter name rather than thrown to the caller.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

import java.util.concurrent.Executor;

public final class AdapterAdLoader implements MediationAdapterLoader {

    public final Context context;
    public final Executor executor;
    public final AdComponentFactory adLoader;

    public AdapterAdLoader(Context context, Executor executor, AdComponentFactory adLoader) {
        this.context = context;
        this.executor = executor;
        this.adLoader = adLoader;
    }

    @Override
    public final Object createAd(AdLoadContext adRequest, AdConfig adConfig, AdapterResponse adapterResponse) {
        AdapterRequest request = new AdapterRequest(adRequest, adConfig, adapterResponse.adapterName);
        AdapterListenerModule callback = new AdapterListenerModule(new AdapterResponseTask(4, adapterResponse));
        AdComponent ad = adLoader.create(request, callback);

        AdapterEventListener requestor = new AdapterEventListener((AdapterWrapper) adapterResponse.adapter);
        // Adapter events are delivered on the executor passed at construction. The mediation
        // listener is wired into the adapter's listener before the ad is returned.
        ad.getEventSource().addListener(requestor, this.executor);

        ((MediationListenerSink) adapterResponse.listener).setMediationListener(ad.getMediationListener());
        return ad.getAd();
    }

    @Override
    public final void loadAd(AdLoadContext adRequest, AdConfig adConfig, AdapterResponse adapterResponse) {
        try {
            AdRequestParams params = (AdRequestParams) adRequest.requestSource.params;
            // Format code 3 goes through loadSpecialFormat and every other code through
            // loadDefaultFormat. Both receive the context wrapped in a WrappedObject and the
            // adapter params as a string.
            if (params.format.code == 3) {
                AdapterWrapper adapter = (AdapterWrapper) adapterResponse.adapter;
                Context context = this.context;
                zzl requestParams = params.request;
                String tag = adConfig.adapterParams.toString();
                AdLoadListener listener = (AdLoadListener) adapterResponse.listener;

                // getClass() throws NullPointerException here if the adapter is null, before any
                // load call is made.
                adapter.getClass();
                try {
                    adapter.delegate.loadSpecialFormat(new WrappedObject<>(context), requestParams, tag, listener);
                    return;
                } catch (Throwable t) {
                    // Anything the delegate throws, Errors included, is wrapped in
                    // AdapterException, and the outer catch then logs it.
                    throw new AdapterException(t);
                }
            } else {
                AdapterWrapper adapter = (AdapterWrapper) adapterResponse.adapter;
                Context context = this.context;
                zzl requestParams = params.request;
                String tag2 = adConfig.adapterParams.toString();
                AdLoadListener listener2 = (AdLoadListener) adapterResponse.listener;

                adapter.getClass();
                try {
                    adapter.delegate.loadDefaultFormat(new WrappedObject<>(context), requestParams, tag2, listener2);
                } catch (Throwable t2) {
                    throw new AdapterException(t2);
                }
            }
            return;
        } catch (Exception e) {
            // Cast failures and wrapped adapter failures end here. They are logged with the
            // adapter name and loadAd returns normally, so callers never see the exception.
            AdsLog.warn("Fail to load ad from adapter ".concat(String.valueOf(adapterResponse.adapterName)), e);
        }
    }
}
