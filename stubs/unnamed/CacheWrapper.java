/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK cache wrapper (the SDK is not served). */
package unnamed;

public class CacheWrapper {
    public CacheWrapper(SessionCache cache) {}
}
