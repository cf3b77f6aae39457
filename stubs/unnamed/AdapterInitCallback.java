/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's adapter initialisation callback (the SDK is not served). */
package unnamed;

import unnamed.ads.PendingResult;

public class AdapterInitCallback {
    public AdapterInitCallback(long start, PendingResult result, AdapterInitManager manager, CuiTrace trace, Object lock, String adapter) {}

    public void onInitializationFailed(String error) {}
}
