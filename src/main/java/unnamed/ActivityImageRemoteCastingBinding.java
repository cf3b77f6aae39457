/*
 * Binds the image casting screen: a back button, a title, a preview image, a cast button and a
 * list. The public constructor has mapBindings fill six slots from the id table, and the private
 * constructor casts slots 1 to 5 into fields and tags the root with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.mirotor.remotefiretv.R;

/** Binding of activity_image_remote_casting: the photo, its title, the folder's list and the buttons. */
public final class ActivityImageRemoteCastingBinding extends ViewDataBinding {
    /**
     * The slot numbers here must match the indices the private constructor reads and must stay
     * below the six passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
        sViewsWithIds.put(R.id.btn_cast, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
    }

    public final AppCompatImageView btnBack;
    public final TextView tvTitle;
    public final AppCompatImageView ivImage;
    public final AppCompatButton btnCast;
    public final RecyclerView rvList;

    public ActivityImageRemoteCastingBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private ActivityImageRemoteCastingBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        btnBack = (AppCompatImageView) views[1];
        tvTitle = (TextView) views[2];
        ivImage = (AppCompatImageView) views[3];
        btnCast = (AppCompatButton) views[4];
        rvList = (RecyclerView) views[5];
        view.setTag(R.id.dataBinding, this);
    }
}
