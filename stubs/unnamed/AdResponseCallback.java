/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdResponseCallback {
    void onAdResponse(zze response);
}
