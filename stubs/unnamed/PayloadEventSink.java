/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import com.google.android.gms.internal.ads.zzbxd;

public interface PayloadEventSink {
    void dispatchEvent(AdEvent event);

    void dispatchPayload(zzbxd payload);
}
