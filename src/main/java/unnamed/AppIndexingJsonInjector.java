/*
 * Copies every key of a fixed JSON object into the "content_info" child of each JSON object it
 * receives, replacing keys already there. A JSONException is only logged; keys copied before it
 * stay in place.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppIndexingJsonInjector implements ValueConsumer {
    public final JSONObject appIndexJson;

    public AppIndexingJsonInjector(JSONObject appIndexJson) {
        this.appIndexJson = appIndexJson;
    }

    @Override
    public final void accept(Object jSONObject) {
        JSONObject jsonObject = (JSONObject) jSONObject;
        try {
            JSONObject contentInfo = JsonUtils.childObject("content_info", jsonObject);
            JSONObject appIndex = this.appIndexJson;
            Iterator<String> keys = appIndex.keys();
            while (keys.hasNext()) {
                String str = keys.next();
                contentInfo.put(str, appIndex.get(str));
            }
        } catch (JSONException e) {
            AdLog.log("Failed putting app indexing json.");
        }
    }
}
