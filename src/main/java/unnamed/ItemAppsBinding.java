/*
 * Holds the views of one app tile of the TV's app list, handed in ready-made by the caller instead
 * of being looked up by id, and gives back the outer layout as the root.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Binding of item_apps, one app of the TV in the apps list. */
public final class ItemAppsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final CardView ivCastToTv;
    public final AppCompatImageView ivImage;
    public final RelativeLayout llItem;

    public ItemAppsBinding(RelativeLayout root, CardView ivCastToTv, AppCompatImageView ivImage, RelativeLayout llItem) {
        this.root = root;
        this.ivCastToTv = ivCastToTv;
        this.ivImage = ivImage;
        this.llItem = llItem;
    }

    /**
     * The root is returned typed only as View, so callers that need RelativeLayout methods read
     * the root field instead.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
