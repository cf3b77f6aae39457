/*
 * Handles clicks on the settings screen's auto-connect switch. If the switch is checked, the click
 * turns auto-connect off at once: it stores -1 under KEY_AUTO_CONNECT_MODE and unchecks the
 * switch. If it is unchecked, the click opens a confirmation dialog instead. The dialog's confirm
 * button gets a DialogActionClickListener holding an AutoConnectAction built from the activity and
 * the two flags given to the constructor. Each branch first logs its own event through the
 * activity.
 */
package unnamed;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

import com.mirotor.remotefiretv.R;
import com.mirotor.remotefiretv.screen.home.settings.AutoConnectAction;
import com.mirotor.remotefiretv.screen.home.settings.SettingsActivity;

public final class AutoConnectClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final boolean showDialog;
    public final boolean enabled;

    public AutoConnectClickListener(SettingsActivity settingsActivity, boolean showDialog, boolean enabled) {
        this.activity = settingsActivity;
        this.showDialog = showDialog;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        SettingsActivity settingsActivity = this.activity;
        boolean showDialog = this.showDialog;
        boolean enabled = this.enabled;
        // The switch's checked state alone picks the branch: checked means turn off now, unchecked
        // means ask first.
        if (settingsActivity.getDataBing().switchAutoConnect.isChecked()) {
            settingsActivity.logEvent("settings_auto_connect_off");
            // When PrefsHolder.editor is null, the -1 mode is not saved, but the switch is still
            // unchecked below.
            SharedPreferences.Editor editor = PrefsHolder.editor;
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putInt("KEY_AUTO_CONNECT_MODE", -1);
                if (updated != null) {
                    // commit writes to disk synchronously on this thread before the switch is
                    // updated.
                    updated.commit();
                }
            }
            settingsActivity.getDataBing().switchAutoConnect.setChecked(false);
            return;
        }
        settingsActivity.logEvent("settings_auto_connect_show_dialog");
        AutoConnectAction autoConnectAction =
                new AutoConnectAction(settingsActivity, showDialog, enabled);
        String title = settingsActivity.getString(R.string.dialog_auto_connect_title);
        String content = settingsActivity.getString(R.string.dialog_auto_connect_content);
        LayoutInflater inflater = LayoutInflater.from(settingsActivity);
        // Inflates the pair-TV confirmation layout with no parent. It is reused here for
        // auto-connect by replacing its title and content text below.
        DialogConfirmPairTvBinding binding = (DialogConfirmPairTvBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_confirm_pair_tv, null, false, null);
        AlertDialog dialog = new AlertDialog.Builder(settingsActivity, R.style.MyAlertDialogTheme)
                .create();
        binding.titleView.setText(title);
        binding.contentView.setText(content);
        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so the window's default background is not drawn behind
            // the inflated view.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.setView(binding.root);
        // Back presses and outside touches dismiss this dialog, which leaves auto-connect off.
        dialog.setCancelable(true);
        binding.confirmButton.setOnClickListener(new DialogActionClickListener(1, autoConnectAction, dialog));
        dialog.show();
    }
}
