/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK API client (the SDK is not served). */
package unnamed;

import android.content.Context;

public class ApiRequester {
    public ApiRequester(Context context, String appId) {}
}
