/*
 * Binds the web page fragment with data binding. The constructor takes the WebView from slot 1 of
 * the mapBindings result and tags the root with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.mirotor.remotefiretv.R;

/** Binding of fragment_browser_web: the page's WebView. */
public final class FragmentWebBrowserBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 1);
    }

    public final WebView webView;

    public FragmentWebBrowserBinding(DataBindingComponent component, View view) {
        // The array must reach index 1, so two slots are requested.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private FragmentWebBrowserBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        webView = (WebView) views[1];
        view.setTag(R.id.dataBinding, this);
    }
}
