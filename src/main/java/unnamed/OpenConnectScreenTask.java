package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices;

/** A posted step of a screen's toolbar: opens the TV connection screen from the given screen. */
public final class OpenConnectScreenTask implements Runnable {
    public final Activity activity;

    public OpenConnectScreenTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, ActivityConnectDevices.class));
    }
}
