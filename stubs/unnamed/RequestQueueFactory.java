/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's request queue factory (the SDK is not served). */
package unnamed;

import android.content.Context;

public final class RequestQueueFactory {
    public static AdRequestQueue create(Context context) {
        return null;
    }
}
