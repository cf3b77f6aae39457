/*
 * Holds the PIN dialog's root, its OK and cancel buttons and its text field, all looked up once in
 * bind from a view inflated elsewhere; EditorActionListener passes this binding on to the OK
 * handler.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotor.remotefiretv.R;

/** Binding of dialog_input_code, the PIN dialog of the connect screen. */
public final class DialogInputCodeBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button btnOk;
    public final EditText etName;
    public final Button btnCancel;

    private DialogInputCodeBinding(LinearLayout root, Button btnOk, EditText etName, Button btnCancel) {
        this.root = root;
        this.btnOk = btnOk;
        this.etName = etName;
        this.btnCancel = btnCancel;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogInputCodeBinding bind(View view) {
        // The root must be a LinearLayout, and any missing id leaves a null field rather than
        // throwing.
        return new DialogInputCodeBinding((LinearLayout) view, ViewBindings.findChildViewById(view, R.id.btn_ok),
                ViewBindings.findChildViewById(view, R.id.et_name), ViewBindings.findChildViewById(view, R.id.btn_cancel));
    }
}
