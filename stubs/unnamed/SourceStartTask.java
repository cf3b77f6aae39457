/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

/** Runs one source's search for DeviceSearch. */
public final class SourceStartTask implements Runnable {
    public final DeviceSearch search;
    public final DiscoverySource source;

    public SourceStartTask(DeviceSearch search, DiscoverySource source) {
        this.search = search;
        this.source = source;
    }

    @Override
    public void run() {
        source.start();
        search.onSourceDone();
    }
}
