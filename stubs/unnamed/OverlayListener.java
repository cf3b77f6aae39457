/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's overlay listener (the SDK is not served). */
package unnamed;

public interface OverlayListener {
    void onClose(int reason);
}
