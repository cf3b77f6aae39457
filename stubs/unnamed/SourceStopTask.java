/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

/** Stops one source of DeviceSearch. */
public final class SourceStopTask implements Runnable {
    public final DeviceSearch search;
    public final DiscoverySource source;

    public SourceStopTask(DeviceSearch search, DiscoverySource source) {
        this.search = search;
        this.source = source;
    }

    @Override
    public void run() {
        source.stop();
    }
}
