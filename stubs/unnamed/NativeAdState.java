/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's native ad state (the SDK is not served). */
package unnamed;

import org.json.JSONObject;

public class NativeAdState {
    public JSONObject getClickMeta() {
        return null;
    }
}
