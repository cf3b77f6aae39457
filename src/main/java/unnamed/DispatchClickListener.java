/*
 * Routes a click by kind. Kind 0 passes an item to an adapter's item-click callback. Any other
 * kind logs an event, opens the system exact-alarm permission screen for this app, and dismisses a
 * dialog. target and payload are cast per kind, so their types must match the kind chosen at
 * construction.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.mirotor.remotefiretv.screen.home.MainActivity;

public final class DispatchClickListener implements View.OnClickListener
{
    public final int kind;

    public final Object target;

    public final Object payload;

    public DispatchClickListener(final int kind, final Object target, final Object payload)
    {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view)
    {
        // Only 0 is checked. Every other value takes the alarm path, so a mismatched kind ends in
        // a ClassCastException.
        switch (kind)
        {
            case 0:
            {
                final var holder = ((BrowserItemAdapter) target);

                final var item = (ItemModel) payload;

                holder.onItemClick.invoke(item);

                break;
            }
            default:
            {
                final MainActivity activity = (MainActivity) target;

                final var alertDialog = (AlertDialog) payload;

                activity.logFirebaseEvent("alarm_permission_settings");

                final var intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                // The package URI limits the settings screen to this app.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));

                // The settings screen is launched first, and the dialog is dismissed afterwards.
                activity.resultLauncher.launch(intent);

                alertDialog.dismiss();
            }
        }
    }
}
