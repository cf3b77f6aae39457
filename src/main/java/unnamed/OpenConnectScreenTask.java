package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices;

/** A posted step of a screen's toolbar: opens the TV connection screen from the given screen. */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Activity activity;

    public IndexedRunnable(int index, Activity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, ActivityConnectDevices.class));
    }
}
