/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's overlay service (the SDK is not served). */
package unnamed;

public interface OverlayService {
    void updateOverlay(Object overlayInfo, Object callback, int kind);
}
