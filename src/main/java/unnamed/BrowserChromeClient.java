/*
 * Forwards each WebView load-progress value (0 to 100) to the fragment's browserCallback as it
 * arrives.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Hands the page's load progress to the browser screen's progress bar. */
public final class BrowserChromeClient extends WebChromeClient {
    public final WebBrowserFragment fragment;

    public BrowserChromeClient(WebBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The callback is read fresh on every update and skipped when null, so progress reported
        // before one is set is dropped.
        BrowserCallback callback = fragment.browserCallback;
        if (callback != null) {
            callback.onPageProgress(newProgress);
        }
    }
}
