/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's native ad image binder interface (the SDK is not served). */
package unnamed;

public interface AdImage {
}
