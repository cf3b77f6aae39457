/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's mediation adapter factory (the SDK is not served). */
package unnamed;

import org.json.JSONObject;

public interface AdapterFactory {
    /** Gives whichever of AdapterWrapper or AdapterResponse its caller holds. */
    default <T> T create(String adapter, JSONObject config) throws AdapterCreationException {
        return null;
    }

    default AdapterResponse getAdapter(String adapter, JSONObject config) {
        return null;
    }
}
