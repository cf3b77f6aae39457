/*
 * Binds the media grid fragment with data binding, taking its RecyclerView from slot 1 of the
 * array that mapBindings fills in one pass over the view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mirotor.remotefiretv.R;

/** Binding of fragment_media_cast: the grid of one folder's photos or videos. */
public final class FragmentMediaCastBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rv_media, 1);
    }

    public final RecyclerView rvMedia;

    public FragmentMediaCastBinding(DataBindingComponent component, View view) {
        // Two slots are needed because the only keyed index is 1.
        this(component, view, mapBindings(component, view, 2, null, sViewsWithIds));
    }

    private FragmentMediaCastBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        rvMedia = (RecyclerView) views[1];
        view.setTag(R.id.dataBinding, this);
    }
}
