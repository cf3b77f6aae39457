/*
 * Data-binding class for a confirmation dialog. A static table maps five view ids to slots. The
 * public constructor resolves the views into six slots and passes the buttons, the checkbox and
 * the root layout to the base class. A dirty-flag word tracks pending rebinds. Both invalidation
 * methods set it to 1 and then request a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

public final class ConfirmationDialogBinding extends DialogBindingBase
{
    /**
     * The root view takes slot 0 and is not in this table. Slots 1 and 2 hold the title and
     * content text views, which are not handed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    
    static {
        sViewsWithIds = new SparseIntArray();
        ConfirmationDialogBinding.sViewsWithIds.put(com.mirotor.remotefiretv.R.id.tv_title_dialog, 1);
        ConfirmationDialogBinding.sViewsWithIds.put(com.mirotor.remotefiretv.R.id.tv_content_dialog, 2);
        ConfirmationDialogBinding.sViewsWithIds.put(com.mirotor.remotefiretv.R.id.cb_not_show_again, 3);
        ConfirmationDialogBinding.sViewsWithIds.put(com.mirotor.remotefiretv.R.id.cancel, 4);
        ConfirmationDialogBinding.sViewsWithIds.put(com.mirotor.remotefiretv.R.id.agree, 5);
    }
    
    public ConfirmationDialogBinding(final DataBindingComponent bindingComponent, final View view) {
        // 6 is the slot count: the root plus the five mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, ConfirmationDialogBinding.sViewsWithIds));
    }
    
    private ConfirmationDialogBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 5 is agree, 4 is cancel, 3 is the checkbox and 0 is the root layout. They must stay
        // in the order the base constructor's parameters expect.
        super(bindingComponent, view, (AppCompatButton)array[5], (AppCompatButton)array[4], (AppCompatCheckBox)array[3], (LinearLayout)array[0]);
        // -1 sets every dirty bit, so hasPendingBindings reports true until the first bind runs.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // The binding is tagged on the view so it can be found again from that view.
        view.setTag(com.mirotor.remotefiretv.R.id.dataBinding, this);
        this.markDirtyAndRebind();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // For example, this is true with flags of 1 after invalidateAll or -1 after
            // construction, and false only once they are reset to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void markDirtyAndRebind() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
