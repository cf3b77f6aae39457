/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

import android.content.Context;

/** DeviceSearch's second default source: TVs that answer as UPnP media renderers. */
public final class SecondaryDefaultSource extends DiscoverySource {
    public SecondaryDefaultSource(Context context, DeviceSearch.OnFoundListener listener) {
        super(context, listener, "urn:schemas-upnp-org:device:MediaRenderer:1");
    }
}
