/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK JSON-to-stream function that R8 merged into MiscUtils (the SDK is not served). */
package unnamed;

import org.json.JSONObject;

public interface JsonStreamConverter {
    Object jsonToStream(JSONObject value);
}
