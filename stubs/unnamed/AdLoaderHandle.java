/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's AdLoader interface (the SDK is not served). */
package unnamed;

public interface AdLoaderHandle {
}
