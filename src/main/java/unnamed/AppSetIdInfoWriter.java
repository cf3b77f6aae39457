/*
 * Writes an app set ID and its scope into a JSON object, but only when both are present.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSetIdInfoWriter implements JsonAppender
{
    public final String appSetId;
    public final int appSetIdScope;
    
    public AppSetIdInfoWriter(final String appSetId, final int appSetIdScope) {
        this.appSetId = appSetId;
        this.appSetIdScope = appSetIdScope;
    }
    
    @Override
    public final void applyTo(final Object o) {
        final String appSetId = this.appSetId;
        final JSONObject object = (JSONObject)o;
        // TextUtils.isEmpty treats null and "" alike, and a scope of -1 also skips the write, so
        // in either case the object is left untouched.
        if (!TextUtils.isEmpty(appSetId)) {
            final int appSetIdScope = this.appSetIdScope;
            if (appSetIdScope != -1) {
                try {
                    final JSONObject info = JsonUtils.childObject("", object);
                    info.put("pvid", this.appSetId);
                    info.put("pvid_s", appSetIdScope);
                }
                catch (final JSONException value) {
                    AdLog.logError("Failed putting gms core app set ID info.", value);
                }
            }
        }
    }
}
