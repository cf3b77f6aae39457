/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.webkit.WebView;

public final class rd6 {
    public static void b(WebView view, String script) {}
}
