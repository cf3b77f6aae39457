/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's adapter timeout check (the SDK is not served). */
package unnamed;

import unnamed.ads.PendingResult;

public class AdapterInitTimeoutCheck implements Runnable {
    public AdapterInitTimeoutCheck(long start, PendingResult result, AdapterInitManager manager, CuiTrace trace, Object lock, String adapter) {}

    @Override
    public void run() {}
}
