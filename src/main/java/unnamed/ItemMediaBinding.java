/*
 * Inflates the tile of one photo or video and finds its thumbnail, selection overlay and duration
 * label by id inside the inflated frame, for the media list adapter to fill for each item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotor.remotefiretv.R;

/** View binding of item_media, one photo or video in the cast screens' lists. */
public final class ItemMediaBinding implements ViewBinding {
    public final FrameLayout root;
    public final AppCompatImageView ivThumb;
    public final View vSelected;
    public final TextView tvDuration;

    /**
     * Each lookup searches under the frame and yields null when the layout has no view with that
     * id.
     */
    private ItemMediaBinding(FrameLayout root) {
        this.root = root;
        ivThumb = ViewBindings.findChildViewById(root, R.id.iv_thumb);
        vSelected = ViewBindings.findChildViewById(root, R.id.v_selected);
        tvDuration = ViewBindings.findChildViewById(root, R.id.tv_duration);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ItemMediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // params. The flag alone decides whether it is added, and a RecyclerView adapter passes
        // false because the list attaches rows itself.
        View root = inflater.inflate(R.layout.item_media, parent, false);
        if (attachToParent) parent.addView(root);
        // The layout's root must be a FrameLayout, or this cast throws.
        return new ItemMediaBinding((FrameLayout) root);
    }
}
