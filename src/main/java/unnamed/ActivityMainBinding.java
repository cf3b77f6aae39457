/*
 * Binds the main screen's fragment container and bottom navigation bar through mapBindings, using
 * three slots of which the constructor reads 1 and 2, and tags the root view with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirotor.remotefiretv.R;

/** Binding of activity_main: the fragment container and the bottom navigation. */
public final class ActivityMainBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
    }

    public final FrameLayout frameContainer;
    public final BottomNavigationView bottomNavigation;

    public ActivityMainBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        frameContainer = (FrameLayout) views[1];
        // This cast fails with ClassCastException if the layout's bottom_navigation is not a
        // BottomNavigationView.
        bottomNavigation = (BottomNavigationView) views[2];
        view.setTag(R.id.dataBinding, this);
    }
}
