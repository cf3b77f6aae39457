/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK load listener (the SDK is not served). */
package unnamed;

public interface LoadListener {
}
