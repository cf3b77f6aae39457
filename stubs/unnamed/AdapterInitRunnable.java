/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's adapter initialisation step (the SDK is not served). */
package unnamed;

import java.util.List;

public class AdapterInitRunnable implements Runnable {
    public AdapterInitRunnable(AdapterInitManager manager, String adapter, AdapterInitCallback callback, AdapterWrapper wrapper, List configurations) {}

    @Override
    public void run() {}
}
