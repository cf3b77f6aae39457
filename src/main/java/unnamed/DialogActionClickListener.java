/*
 * Turns a dialog button click into a stored Kotlin action followed by closing the dialog the
 * listener was built with.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

/** A dialog's confirm button: runs the confirmed action, then closes the dialog. */
public final class DialogActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Function0<?> action;
    public final AlertDialog dialog;

    public DialogActionClickListener(int kind, Function0<?> action, AlertDialog dialog) {
        this.kind = kind;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The action runs before dismiss, so if it throws, the dialog is left open.
        action.invoke();
        dialog.dismiss();
    }
}
