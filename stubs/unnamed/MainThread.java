/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.Handler;

public final class MainThread {
    public static Handler HANDLER;
}
