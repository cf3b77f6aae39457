/*
 * Handles the result of the Play in-app update check. It logs the availability. Only when an
 * update is available and the immediate type is allowed does it start the immediate update flow
 * from the main activity. A failure to launch that flow is logged and nothing more.
 */
package unnamed;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.mirotor.remotefiretv.screen.home.MainActivity;

/** The store's answer on updates: when one is available as an immediate update, start it. */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    /**
     * The result of the update flow returns to the activity under this request code, so any
     * handler there has to compare against the same value.
     */
    private static final int UPDATE_REQUEST_CODE = 1001;

    public final MainActivity activity;
    public final AppUpdateManager manager;

    public UpdateInfoListener(MainActivity activity, AppUpdateManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        Logger.log("appUpdateInfo: " + info.updateAvailability());
        // Both tests are needed: an available update may still not allow the immediate type.
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            try {
                manager.startUpdateFlowForResult(info, activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                // There is no retry; the app goes on running the installed version.
                Logger.logError("update flow: " + e.getMessage());
            }
        }
    }
}
