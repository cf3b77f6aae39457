/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The threads the Samsung TV search runs on. */
public final class BackgroundRunner {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private BackgroundRunner() {}

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
