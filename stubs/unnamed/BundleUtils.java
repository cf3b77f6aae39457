/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's bundle helpers (the SDK is not served). */
package unnamed;

import android.os.Bundle;

public final class BundleUtils {
    public static void putStringIf(Bundle bundle, String key, String value, boolean condition) {}

    public static Bundle nestedBundle(String key, Bundle parent) {
        return null;
    }
}
