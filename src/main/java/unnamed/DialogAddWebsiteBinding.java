/*
 * Caches the add/edit site dialog's root and its five child views so callers use fields instead of
 * lookups. bind receives a view inflated elsewhere, casts it to LinearLayout, and resolves every
 * child by id once before handing all six to the private constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotor.remotefiretv.R;

/** View binding of dialog_add_website, the add/edit site dialog. */
public final class DialogAddWebsiteBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatEditText etName;
    public final AppCompatEditText etWebsite;
    /**
     * The binding only holds this error label; nothing here shows or hides it.
     */
    public final AppCompatTextView tvInvalidUrl;
    public final AppCompatButton btnSave;
    public final AppCompatButton btnCancel;

    private DialogAddWebsiteBinding(LinearLayout root, AppCompatEditText etName, AppCompatEditText etWebsite,
            AppCompatTextView tvInvalidUrl, AppCompatButton btnSave, AppCompatButton btnCancel) {
        this.root = root;
        this.etName = etName;
        this.etWebsite = etWebsite;
        this.tvInvalidUrl = tvInvalidUrl;
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * A root of another type fails the cast. An id absent from the layout makes findChildViewById
     * return null, and that null is stored as is rather than rejected.
     */
    public static DialogAddWebsiteBinding bind(View rootView) {
        return new DialogAddWebsiteBinding((LinearLayout) rootView,
                ViewBindings.findChildViewById(rootView, R.id.etName),
                ViewBindings.findChildViewById(rootView, R.id.etWebsite),
                ViewBindings.findChildViewById(rootView, R.id.tvInvalidUrl),
                ViewBindings.findChildViewById(rootView, R.id.btnSave),
                ViewBindings.findChildViewById(rootView, R.id.btnCancel));
    }
}
