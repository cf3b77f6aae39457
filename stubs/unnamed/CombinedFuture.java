/* Stand-in (declarations only, no logic) for Guava's CombinedFuture as bundled in the ads SDK (not served). */
package unnamed;

import java.util.concurrent.Executor;

public class CombinedFuture {
    public CombinedFuture(Object futures, boolean allMustSucceed, Executor executor, Object callable) {}
}
