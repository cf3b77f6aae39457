/*
 * Gives the connect-fail dialog typed access to its confirm button, message text and help button.
 * inflate builds the layout without a parent and passes it to bind, which casts the root and looks
 * up each child by id. bind can also wrap a view inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirotor.remotefiretv.R;

/** Binding of dialog_connect_fail, the connect screen's fail dialog. */
public final class DialogConnectFailBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button agree;
    public final TextView failMsg;
    public final Button icHelp;

    private DialogConnectFailBinding(LinearLayout root, Button agree, TextView failMsg, Button icHelp) {
        this.root = root;
        this.agree = agree;
        this.failMsg = failMsg;
        this.icHelp = icHelp;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DialogConnectFailBinding inflate(LayoutInflater inflater) {
        // With a null parent, no parent layout params are applied to the root and nothing is
        // attached.
        return bind(inflater.inflate(R.layout.dialog_connect_fail, null, false));
    }

    public static DialogConnectFailBinding bind(View view) {
        return new DialogConnectFailBinding((LinearLayout) view, ViewBindings.findChildViewById(view, R.id.agree),
                ViewBindings.findChildViewById(view, R.id.fail_msg), ViewBindings.findChildViewById(view, R.id.ic_help));
    }
}
