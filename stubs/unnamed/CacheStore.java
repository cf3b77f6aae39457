/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's Volley cache (the SDK is not served). */
package unnamed;

public class CacheStore {
    public CacheStore(DiskCache cache) {}
}
