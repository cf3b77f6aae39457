/*
 * Data binding for the dialog that confirms deleting a saved site. mapBindings walks the view once
 * into a five-slot array, the agree and cancel buttons from slots 3 and 4 go up to
 * DualButtonBinding, and the title and message stay on this class.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.mirotor.remotefiretv.R;

/** Binding of dialog_remind_delete_browser, the dialog that confirms deleting a saved site: agree is the positive button, cancel the negative. */
public final class DialogRemindDeleteBrowserBinding extends DualButtonBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.agree, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }

    public final TextView title;
    public final TextView message;

    public DialogRemindDeleteBrowserBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private DialogRemindDeleteBrowserBinding(DataBindingComponent component, View view, Object[] views) {
        // The casts assume the views keyed at 3 and 4 are AppCompatButtons; any other view type
        // throws ClassCastException.
        super(component, view, (AppCompatButton) views[3], (AppCompatButton) views[4]);
        title = (TextView) views[1];
        message = (TextView) views[2];
        view.setTag(R.id.dataBinding, this);
    }
}
