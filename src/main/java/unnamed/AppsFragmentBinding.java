/*
 * Builds typed fields for the apps layout's views. The public constructor has mapBindings fill an
 * array whose slots follow the numbers in sViewsWithIds. The private constructor casts each slot
 * into its field and stores the binding on the root view under R.id.dataBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mirotor.remotefiretv.R;

/** Binding of apps_fragment: the header, the TV's apps, a message line and the loading animation. */
public final class AppsFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.rv_apps, 2);
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.loading_animation, 4);
    }

    public final LayoutHeaderBinding header;
    public final RecyclerView rvApps;
    public final TextView tvMessage;
    public final LottieAnimationView loadingAnimation;

    public AppsFragmentBinding(DataBindingComponent component, View view) {
        // The 5 sizes the array one past the highest index in sViewsWithIds, so indexes 1 to 4
        // fit.
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private AppsFragmentBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // The header slot is wrapped in its own binding rather than kept as a plain view.
        header = LayoutHeaderBinding.bind((View) views[1]);
        rvApps = (RecyclerView) views[2];
        tvMessage = (TextView) views[3];
        loadingAnimation = (LottieAnimationView) views[4];
        view.setTag(R.id.dataBinding, this);
    }
}
