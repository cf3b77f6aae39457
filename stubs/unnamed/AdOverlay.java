/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's ad overlay (the SDK is not served). */
package unnamed;

public class AdOverlay {
    public void close() {}
}
