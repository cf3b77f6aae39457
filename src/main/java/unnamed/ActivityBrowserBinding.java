/*
 * Binds the browser screen's views. The public constructor has mapBindings collect the layout's
 * views into an array using the id-to-slot table, and the private constructor casts each slot into
 * its field and tags the root with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import com.mirotor.remotefiretv.R;

/** Binding of activity_brower_layout, the browser screen: URL bar, progress, page area, bottom buttons. */
public final class ActivityBrowserBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 8 here match
     * the indices read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.urlInput, 2);
        sViewsWithIds.put(R.id.btnRefreshBrowser, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.contentView, 5);
        sViewsWithIds.put(R.id.btnPrevious, 6);
        sViewsWithIds.put(R.id.btnNext, 7);
        sViewsWithIds.put(R.id.btnCasting, 8);
    }

    public final AppCompatImageButton btnBack;
    public final EditText urlInput;
    public final AppCompatImageButton btnRefreshBrowser;
    public final ProgressBar progressBar;
    public final FrameLayout contentView;
    public final AppCompatButton btnPrevious;
    public final AppCompatButton btnNext;
    public final AppCompatButton btnCasting;

    public ActivityBrowserBinding(DataBindingComponent component, View view) {
        // Nine is the array size passed, one more than the highest slot. Adding a view needs a new
        // table entry, a larger size and a new cast.
        this(component, view, mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private ActivityBrowserBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        // Each cast fails with ClassCastException if the layout declares that id on a different
        // view type.
        btnBack = (AppCompatImageButton) views[1];
        urlInput = (EditText) views[2];
        btnRefreshBrowser = (AppCompatImageButton) views[3];
        progressBar = (ProgressBar) views[4];
        contentView = (FrameLayout) views[5];
        btnPrevious = (AppCompatButton) views[6];
        btnNext = (AppCompatButton) views[7];
        btnCasting = (AppCompatButton) views[8];
        view.setTag(R.id.dataBinding, this);
    }
}
