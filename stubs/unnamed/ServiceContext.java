/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's service context (the SDK is not served). */
package unnamed;

import android.content.Context;

public class ServiceContext {
    public ServiceContext(Context context) {}
}
