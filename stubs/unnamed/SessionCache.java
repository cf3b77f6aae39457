/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK cache (the SDK is not served). */
package unnamed;

public class SessionCache {
}
