/*
 * Data binding for a subscription dialog layout. A static table maps view ids to slots in a
 * 17-entry bindings array that mapBindings fills, ten of those views go to the base binding, and
 * the root view is tagged with this binding. Dirty state is one long guarded by this object's
 * lock, and any non-zero value counts as pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mirotor.remotefiretv.R;

public final class SubscriptionDialogBinding extends ActivityAdsBinding {
    /**
     * Slot 0 is not listed here, because the constructor treats it as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at -1, so a new binding reports pending bindings even before markAllDirty runs.
     */
    public long mDirtyFlags = -1;

    static {
        viewIdIndex.put( R.id.btnBack, 1 );
        viewIdIndex.put( R.id.sv_main, 2 );
        viewIdIndex.put( R.id.headerImage, 3 );
        viewIdIndex.put( R.id.tv_title_dialog, 4 );
        viewIdIndex.put( R.id.year_price, 5 );
        viewIdIndex.put( R.id.btn_sub_year, 6 );
        viewIdIndex.put( R.id.btn_sub_month, 7 );
        viewIdIndex.put( R.id.month_title, 8 );
        viewIdIndex.put( R.id.month_price, 9 );
        viewIdIndex.put( R.id.btn_sub_lifetime, 10 );
        viewIdIndex.put( R.id.lifetime_title, 11 );
        viewIdIndex.put( R.id.lifetime_price, 12 );
        viewIdIndex.put( R.id.tv_terms, 13 );
        viewIdIndex.put( R.id.ic_center_line, 14 );
        viewIdIndex.put( R.id.tv_privacy, 15 );
        viewIdIndex.put( R.id.ads_desc, 16 );
    }


    public SubscriptionDialogBinding(DataBindingComponent bindingComponent, View view) {
        // 17 is one more than the highest index in viewIdIndex (16), so every listed id has a
        // slot.
        this( bindingComponent, view, mapBindings( bindingComponent, view, 17, null, viewIdIndex ) );
    }

    private SubscriptionDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only slots 1, 5, 6, 7, 9, 10, 11, 12, 13 and 15 are passed to the base class. The other
        // mapped slots are not kept here.
        super( bindingComponent, view, (ImageView) bindings[1], (RelativeLayout) bindings[10],
                (RelativeLayout) bindings[7], (RelativeLayout) bindings[6], (TextView) bindings[12],
                (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[15],
                (TextView) bindings[13], (TextView) bindings[5] );
        ( (ConstraintLayout) bindings[0] ).setTag( null );

        // Code holding the root view can look this binding up by the dataBinding tag.
        view.setTag( R.id.dataBinding, this );

        markAllDirty();
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 before requestRebind means hasPendingBindings returns true
            // until something clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void markAllDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }

        requestRebind();
    }
}
