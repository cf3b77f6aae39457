/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

/** A Samsung TV found by DeviceSearch: its id and the address of its info API (http://host:8001/api/v2/). */
public final class TvService {
    public final String id;
    public final String uri;

    public TvService(String id, String uri) {
        this.id = id;
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "TvService(" + id + ", " + uri + ")";
    }
}
