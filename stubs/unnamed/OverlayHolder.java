/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's overlay owner (the SDK is not served). */
package unnamed;

public class OverlayHolder {
    public OverlayState overlay;
}
