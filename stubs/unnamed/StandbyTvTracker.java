/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The Samsung search's standby-TV tracking (which wakes TVs it saw before over Bluetooth; no such
 * radio is used here): it reports no standby TVs.
 */
public final class StandbyTvTracker {
    public static StandbyTvTracker instance;

    public final Context context;
    public final DeviceSearch.OnFoundListener listener;

    public StandbyTvTracker(Context context, DeviceSearch.OnFoundListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void showStandbyTvs() {
        Log.d("StandbyTvTracker", "no standby TVs known");
    }
}
