package unnamed;

import androidx.activity.result.ActivityResultCallback;

import com.mirotor.remotefiretv.screen.home.MainActivity;

/** The answer to the notification-permission request. */
public final class LauncherHandler implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public LauncherHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        Logger.log("POST_NOTIFICATIONS granted: " + granted);
    }
}
