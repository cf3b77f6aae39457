/*
 * Reacts to a click on the alarm-permission dialog. If the "not show again" box is ticked, it
 * stores a rejection flag and logs a reject event. Otherwise it logs an ignore event. The dialog
 * is dismissed in both cases.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mirotor.remotefiretv.screen.home.MainActivity;

public final class AlarmPermissionClickListener implements
        View.OnClickListener {
    public final DialogBindingBase confirmationView;
    public final MainActivity activity;
    public final AlertDialog alertDialog;

    public AlarmPermissionClickListener(final DialogBindingBase dialogBindingBase, final MainActivity mainActivity, final AlertDialog dialog) {
        this.confirmationView = dialogBindingBase;
        this.activity = mainActivity;
        this.alertDialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // The checkbox is read when the click happens, not when the listener is built.
        if (confirmationView.cbNotShowAgain.isChecked()) {
            final SharedPreferences.Editor editor = PrefsHolder.editor;
            // The shared editor can be null. The flag is then not saved, but the reject event is
            // still logged.
            if (editor != null) {
                final SharedPreferences.Editor putBoolean = editor.putBoolean("KEY_REJECTED_ALARM_PERMISSION", true);
                if (putBoolean != null) {
                    // commit() writes to disk at once and returns only when the write is done.
                    putBoolean.commit();
                }
            }
            activity.logFirebaseEvent("alarm_permission_reject");
        }
        else {
            activity.logFirebaseEvent("alarm_permission_ignore");
        }
        alertDialog.dismiss();
    }
}
