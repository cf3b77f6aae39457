/*
 * Holds typed references to the eight named views of the toolbar layout. The public constructor
 * gets a 9-slot array from mapBindings keyed by sViewsWithIds. The private constructor casts slots
 * 1 to 8 into fields and tags the root view. setTitle writes directly into tvTitle.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.mirotor.remotefiretv.R;

/** Binding of toolbar_layout, the top bar that the connect, settings and cast screens include. */
public final class ToolbarLayoutBinding extends ViewDataBinding {
    /**
     * Numbers 1 to 8, none repeated; each must match the index cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_action, 4);
        sViewsWithIds.put(R.id.power_icon, 5);
        sViewsWithIds.put(R.id.cast_icon, 6);
        sViewsWithIds.put(R.id.search_button, 7);
        sViewsWithIds.put(R.id.progress_search, 8);
    }

    public final RelativeLayout btnBack;
    public final AppCompatImageView imgBack;
    public final TextView tvTitle;
    public final RelativeLayout btnAction;
    public final AppCompatImageView powerIcon;
    public final AppCompatImageView castIcon;
    public final AppCompatImageView searchButton;
    public final ProgressBar progressSearch;

    public ToolbarLayoutBinding(DataBindingComponent component, View view) {
        // 9 is the highest slot number, 8, plus one.
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ToolbarLayoutBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // btnBack and btnAction are RelativeLayouts, and the images inside them are separate
        // fields, so clicks and icons are set on different views.
        btnBack = (RelativeLayout) views[1];
        imgBack = (AppCompatImageView) views[2];
        tvTitle = (TextView) views[3];
        btnAction = (RelativeLayout) views[4];
        powerIcon = (AppCompatImageView) views[5];
        castIcon = (AppCompatImageView) views[6];
        searchButton = (AppCompatImageView) views[7];
        progressSearch = (ProgressBar) views[8];
        view.setTag(R.id.dataBinding, this);
    }

    /** The layout's title variable. */
    public void setTitle(String title) {
        // Sets the text on the view right away, replacing the previous title; a null title shows
        // no text.
        tvTitle.setText(title);
    }
}
