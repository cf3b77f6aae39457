/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

import android.content.Context;

/** DeviceSearch's first default source: TVs that answer as Samsung remote-control receivers. */
public final class PrimaryDefaultSource extends DiscoverySource {
    public PrimaryDefaultSource(Context context, DeviceSearch.OnFoundListener listener) {
        super(context, listener, "urn:samsung.com:device:RemoteControlReceiver:1");
    }
}
