/*
 * Binds the mirror screen's layout: mapBindings fills a five-slot array from the ids listed in
 * sViewsWithIds, and the private constructor reads slots 1 to 4 into typed fields, wrapping the
 * header in its own binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.customview.RemoteDirectionView;

/** Binding of mirror_fragment: the header, the start button, the Home key and the direction pad. */
public final class MirrorFragmentBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot. Slot 0, the root, is not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.btn_start_mirror, 2);
        sViewsWithIds.put(R.id.btn_home, 3);
        sViewsWithIds.put(R.id.remote_direction, 4);
    }

    public final LayoutHeaderBinding header;
    public final AppCompatButton btnStartMirror;
    public final LinearLayout btnHome;
    public final RemoteDirectionView remoteDirection;

    public MirrorFragmentBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private MirrorFragmentBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // The header slot holds a plain view, so it is wrapped with LayoutHeaderBinding.bind,
        // which needs a RelativeLayout in that slot.
        header = LayoutHeaderBinding.bind((View) views[1]);
        btnStartMirror = (AppCompatButton) views[2];
        btnHome = (LinearLayout) views[3];
        remoteDirection = (RemoteDirectionView) views[4];
        view.setTag(R.id.dataBinding, this);
    }
}
