/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Samsung TV search that SamsungTVDiscoveryProvider drives: its sources report TVs to
 * providerListener, and each TV is passed on once per search to foundListener.
 */
public final class DeviceSearch {
    public static DeviceSearch instance;

    public final Context context;
    public final ArrayList<DiscoverySource> providers = new ArrayList<>();
    public final Map<String, TvService> foundServices = new ConcurrentHashMap<>();
    public volatile OnFoundListener foundListener;
    public final OnFoundListener providerListener = this::onSourceFound;
    public int pendingCount;
    public int providerCount;
    public StandbyTvTracker standbyTracker;

    public DeviceSearch(Context context) {
        this.context = context;
    }

    private void onSourceFound(TvService service) {
        OnFoundListener listener = foundListener;
        if (foundServices.put(service.id, service) == null && listener != null) {
            listener.onFound(service);
        }
    }

    /** A source has finished searching. */
    synchronized void onSourceDone() {
        pendingCount--;
    }

    public interface OnFoundListener {
        void onFound(TvService service);
    }
}
