/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's Volley request queue (the SDK is not served). */
package unnamed;

public class AdRequestQueue {
    public AdRequestQueue(CacheStore cache, HttpStackImpl network) {}

    public void start() {}

    public void add(NetworkRequest request) {}
}
