/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.util.concurrent.Executor;

/** The SDK's copy of Guava's AbstractFuture. */
public class PendingFuture implements RequestHandle {
    public void addListener(Runnable listener, Executor executor) {}
}
