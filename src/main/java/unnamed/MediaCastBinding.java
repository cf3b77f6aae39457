/*
 * Data binding whose static tables tell mapBindings which view fills each slot of a 12-entry
 * array. The constructor hands those views to the parent class and links the included toolbar
 * binding. The overrides keep one dirty flag in step with the toolbar's own state: invalidateAll
 * marks it and requests a rebind, and executeBindings clears it before running the toolbar's
 * pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mirotor.remotefiretv.customview.MiniMediaView;

public final class MediaCastBinding extends ActivityMediaCastBinding
{
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts with all bits set. invalidateAll sets it to 2 and executeBindings clears it to 0, so
     * any nonzero value means work is pending. Every access holds the instance lock.
     */
    public long dirtyFlags = -1L;
    
    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(12)).setIncludes(1, new String[] { "toolbar_layout" }, new int[] { 2 }, new int[] { com.mirotor.remotefiretv.R.layout.toolbar_layout });
        (VIEW_ID_MAP = new SparseIntArray()).put(com.mirotor.remotefiretv.R.id.rlEmpty, 3);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.ivMediaEmpty, 4);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.tvMediaEmpty, 5);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.rlNoPermission, 6);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.btn_go_setting_permission, 7);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.rlLoading, 8);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.tl_media_cast, 9);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.vp_media_cast, 10);
        MediaCastBinding.VIEW_ID_MAP.put(com.mirotor.remotefiretv.R.id.miniview, 11);
    }
    
    public MediaCastBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 12, MediaCastBinding.INCLUDES, MediaCastBinding.VIEW_ID_MAP));
    }
    
    private MediaCastBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // The slot numbers in these casts must match the tables above, and slot 0 is the root
        // view.
        super(component, view, (AppCompatButton)array[7], (ToolbarLayoutBinding)array[2], (AppCompatImageView)array[4], (RelativeLayout)array[3], (RelativeLayout)array[8], (RelativeLayout)array[6], (TabLayout)array[9], (TextView)array[5], (ViewPager2)array[10]);
        final MiniMediaView miniView = (MiniMediaView)array[11];
        final ViewDataBinding bn = super.toolbar;
        if (bn != null) {
            // Links the toolbar binding to this one as its containing binding.
            bn.containingBinding = this;
        }
        ((RelativeLayout)array[0]).setTag((Object)null);
        view.setTag(com.mirotor.remotefiretv.R.id.dataBinding, this);
        // Runs last so that every view and the toolbar link exist before the first rebind is
        // requested.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.toolbar.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.toolbar.setLifecycleOwner(owner);
    }
}
