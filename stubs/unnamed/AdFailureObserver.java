/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;

public interface AdFailureObserver {
    void onAdFailedToLoad(zze error);

    void onAdFailedToShow(zze error);
}
