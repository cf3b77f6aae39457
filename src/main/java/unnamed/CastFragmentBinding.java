/*
 * Gives typed access to the cast tab's three buttons. mapBindings fills an array from the ids in
 * sViewsWithIds, and the private constructor casts slots 1 to 3 into the fields. It then stores
 * the binding on the root under R.id.dataBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.mirotor.remotefiretv.R;

/** Binding of cast_fragment, the cast tab: what to cast (photos, videos or the web). */
public final class CastFragmentBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_cast_photos, 1);
        sViewsWithIds.put(R.id.btn_cast_videos, 2);
        sViewsWithIds.put(R.id.btn_cast_web, 3);
    }

    public final AppCompatButton btnCastPhotos;
    public final AppCompatButton btnCastVideos;
    public final AppCompatButton btnCastWeb;

    public CastFragmentBinding(DataBindingComponent component, View view) {
        // 4 is one past the highest index in the id table.
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private CastFragmentBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        btnCastPhotos = (AppCompatButton) views[1];
        btnCastVideos = (AppCompatButton) views[2];
        btnCastWeb = (AppCompatButton) views[3];
        view.setTag(R.id.dataBinding, this);
    }
}
