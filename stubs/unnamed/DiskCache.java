/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's Volley disk cache (the SDK is not served). */
package unnamed;

import android.content.Context;

public class DiskCache {
    public DiskCache(Context context) {}
}
