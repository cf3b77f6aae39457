/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's listenable future (the SDK is not served). */
package unnamed;

import java.util.concurrent.Executor;

public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
