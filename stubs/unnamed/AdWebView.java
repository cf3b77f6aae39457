/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's ad web view (the SDK is not served). */
package unnamed;

import android.content.Context;
import org.json.JSONObject;

public interface AdWebView {
    NativeAdState getNativeAdState();

    void sendEvent(String name, JSONObject data);

    Object getOverlayListener();

    AdOverlay getPrimaryOverlay();

    AdOverlay getSecondaryOverlay();

    Context getContext();
}
