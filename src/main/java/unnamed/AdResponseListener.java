/*
 * Bridges an ad response to adapter resolution. The adapter list is read once from the request's
 * response info at construction, and each response then resolves the adapters and delivers the
 * result to the callback.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.AdapterResolver;

import java.util.List;

public final class AdResponseListener implements AdResponseCallback {
    public final AdLoadContext adRequest;
    public final ResultCallback responseCallback;
    public final AdapterResolver adapterConfig;
    public final ResponseInfo adParams;

    public AdResponseListener(AdLoadContext adRequest, ResultCallback responseCallback, AdapterResolver adapterConfig) {
        this.adRequest = adRequest;
        this.responseCallback = responseCallback;
        this.adapterConfig = adapterConfig;
        this.adParams = (ResponseInfo) adRequest.responseSource.responseInfo;
    }

    @Override
    public final void onAdResponse(zze response) {
        List list = this.adParams.adapters;
        AdapterResolver adapterConfig = this.adapterConfig;
        AdLoadContext adRequest = this.adRequest;
        // The resolver gets the stored request, null and the adapter list, and its return value
        // goes straight to the callback.
        responseCallback.deliver(adapterConfig.resolve(adRequest, null, list));
    }
}
