/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.content.Context;

public class ClientContext {
    public ClientContext(Context context) {}
}
