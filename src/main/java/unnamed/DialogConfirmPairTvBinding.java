/*
 * Binds the TV pairing confirmation dialog through data binding: one mapBindings walk fills an
 * array, and the private constructor copies the title, content and confirm views out of slots 1 to
 * 3.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mirotor.remotefiretv.R;

/** Binding of dialog_confirm_pair_tv: a title, a message and a confirm button. */
public final class DialogConfirmPairTvBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    public final TextView titleView;
    public final TextView contentView;
    public final Button confirmButton;

    public DialogConfirmPairTvBinding(DataBindingComponent component, View view) {
        // Four slots are requested because the largest index in sViewsWithIds is 3.
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private DialogConfirmPairTvBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0);
        titleView = (TextView) views[1];
        contentView = (TextView) views[2];
        confirmButton = (Button) views[3];
        // Storing the binding under R.id.dataBinding lets it be fetched back from the view with
        // getTag.
        view.setTag(R.id.dataBinding, this);
    }
}
