/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.connectsdk.discovery.provider.ssdp.SSDPClient;

import java.net.URL;

/**
 * One way DeviceSearch finds Samsung TVs: an SSDP search for the source's search target (see
 * SSDPClient for where it is sent); the host of each answer's LOCATION is a TV, whose info API is
 * on port 8001.
 */
public abstract class DiscoverySource {
    private static final int SEARCH_MS = 2000;

    public final Context context;
    public final DeviceSearch.OnFoundListener listener;
    public volatile boolean searching;
    private final String searchTarget;

    protected DiscoverySource(Context context, DeviceSearch.OnFoundListener listener, String searchTarget) {
        this.context = context;
        this.listener = listener;
        this.searchTarget = searchTarget;
    }

    /** Searches once; returns when the search time is over or stop() was called. */
    public void start() {
        searching = true;
        try {
            SSDPClient.search(searchTarget, SEARCH_MS, headers -> {
                String location = headers.get("LOCATION");
                String usn = headers.get("USN");
                if (!searching || location == null || usn == null) return;
                try {
                    String id = usn.startsWith("uuid:") ? usn.substring(5).split("::")[0] : usn;
                    listener.onFound(new TvService(id, "http://" + new URL(location).getHost() + ":8001/api/v2/"));
                } catch (java.net.MalformedURLException e) {
                    Log.w("DiscoverySource", "bad LOCATION " + location);
                }
            });
        } catch (java.io.IOException e) {
            Log.w("DiscoverySource", "search failed", e);
        } finally {
            searching = false;
        }
    }

    public void stop() {
        searching = false;
    }
}
