/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's Play Store binder (the SDK is not served). */
package unnamed;

import android.content.Context;
import java.util.Map;

public class PlayStoreBinder {
    public AdWebView webView;

    public boolean bind(Context context) {
        return false;
    }

    public void reportError(String message, String event) {}

    public void sendEvent(String event, Map params) {}
}
