/*
 * Binds the splash layout's one named view, the Lottie animation, reading only slot 1 from a
 * 2-slot array, and tags the root view with the binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.mirotor.remotefiretv.R;

/** Binding of splash_screen_activity. */
public final class SplashScreenActivityBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.lottie_view, 1);
    }

    public final LottieAnimationView lottieView;

    public SplashScreenActivityBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        // The cast must match the layout's element for lottie_view, or construction throws
        // ClassCastException.
        lottieView = (LottieAnimationView) mapBindings(component, view, 2, null, sViewsWithIds)[1];
        view.setTag(R.id.dataBinding, this);
    }
}
