/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static JSONObject childObject(String name, JSONObject parent) throws JSONException {
        return null;
    }
}
