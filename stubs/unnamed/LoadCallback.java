/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK load callback (the SDK is not served). */
package unnamed;

public interface LoadCallback {
}
