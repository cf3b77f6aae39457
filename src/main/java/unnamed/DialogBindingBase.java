/*
 * Shared base for the exact-alarm permission dialog's data bindings: it fixes the agree and cancel
 * buttons, the do-not-show-again checkbox and the root layout as final fields that a concrete
 * subclass passes up through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;

/** The views of dialog_permission_alarm, the exact-alarm permission dialog, that its buttons read. */
public abstract class DialogBindingBase extends ViewDataBinding {
    public final AppCompatButton agree;
    public final AppCompatButton cancel;
    public final AppCompatCheckBox cbNotShowAgain;
    public final LinearLayout rootLayout;

    protected DialogBindingBase(Object component, View root, AppCompatButton agree, AppCompatButton cancel,
                                AppCompatCheckBox cbNotShowAgain, LinearLayout rootLayout) {
        super(component, root, 0);
        this.agree = agree;
        this.cancel = cancel;
        this.cbNotShowAgain = cbNotShowAgain;
        this.rootLayout = rootLayout;
    }

    /**
     * Left abstract, so each concrete binding supplies its own refresh.
     */
    public abstract void markDirtyAndRebind();
}
