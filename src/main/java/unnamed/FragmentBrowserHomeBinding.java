/*
 * Binds the browser home fragment through data binding: one mapBindings walk over the view fills a
 * two-slot array, with the container in slot 0 and the site list in slot 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mirotor.remotefiretv.R;

/** Binding of fragment_browser_home: the grid of sites in its container. */
public final class FragmentBrowserHomeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public final FrameLayout container;
    public final RecyclerView recyclerView;

    public FragmentBrowserHomeBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private FragmentBrowserHomeBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Slot 0 is not in sViewsWithIds; it holds the container, which must be a FrameLayout or
        // the cast throws.
        container = (FrameLayout) views[0];
        recyclerView = (RecyclerView) views[1];
        view.setTag(R.id.dataBinding, this);
    }
}
