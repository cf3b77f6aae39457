/*
 * Receives the result of the notification-permission request and logs it.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.mirotor.remotefiretv.screen.home.MainActivity;

/** The answer to the notification-permission request. */
public final class NotificationPermissionCallback implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public NotificationPermissionCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Nothing is done beyond logging. A null answer prints as null because the Boolean is
        // boxed.
        Logger.log("POST_NOTIFICATIONS granted: " + granted);
    }
}
