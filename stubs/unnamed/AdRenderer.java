/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK renderer (the SDK is not served). */
package unnamed;

public interface AdRenderer {
}
