/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.content.Context;

public class SourceRegistrar {
    public static SourceRegistrar create(Context context) {
        return null;
    }

    public static SourceRegistrar createSampled(Context context) {
        return null;
    }

    public void report(String name, Throwable error) {}
}
