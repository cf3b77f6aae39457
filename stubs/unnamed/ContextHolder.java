/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK context binding (the SDK is not served). */
package unnamed;

import android.content.Context;

public class ContextHolder {
    public ContextHolder(Context context) {}
}
