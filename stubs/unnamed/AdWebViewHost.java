/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's web view host (the SDK is not served). */
package unnamed;

public interface AdWebViewHost {
}
