/*
 * Writes captured network and telephony values into a Bundle. Carrier, cell count, generation and
 * phone type go at the top level. Active network state and metering go in a network bundle inside
 * a device bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

public final class SignalsBundleWriter implements SignalWriter
{
    public final String carrier;
    public final int cellInfoCount;
    public final int networkGeneration;
    public final int phoneType;
    public final boolean meteredNetwork;
    public final int activeNetworkState;
    
    public SignalsBundleWriter(final String carrier, final int cellInfoCount, final int networkGeneration, final int phoneType, final boolean meteredNetwork, final int activeNetworkState) {
        super();
        this.carrier = carrier;
        this.cellInfoCount = cellInfoCount;
        this.networkGeneration = networkGeneration;
        this.phoneType = phoneType;
        this.meteredNetwork = meteredNetwork;
        this.activeNetworkState = activeNetworkState;
    }
    
    @Override
    public final void write(final Object o) {
        final String carrier = this.carrier;
        final Bundle bundle = (Bundle)o;
        final boolean empty = TextUtils.isEmpty(carrier);
        // The last argument is true only for a carrier that is neither null nor empty, since
        // TextUtils.isEmpty tests both.
        BundleUtils.putStringIf(bundle, "carrier", this.carrier, !empty);
        final int cellInfoCount = this.cellInfoCount;
        // A count of -2 leaves "cnt" out, while 0 is written as 0.
        if (cellInfoCount != -2) {
            bundle.putInt("cnt", cellInfoCount);
        }
        bundle.putInt("gnt", this.networkGeneration);
        bundle.putInt("pt", this.phoneType);
        // Each nested bundle is put back under its key, so values written into network can be
        // reached from the top bundle through device, then network.
        final Bundle device = BundleUtils.nestedBundle("device", bundle);
        bundle.putBundle("device", device);
        final Bundle network = BundleUtils.nestedBundle("network", device);
        device.putBundle("network", network);
        network.putInt("active_network_state", this.activeNetworkState);
        network.putBoolean("active_network_metered", this.meteredNetwork);
    }
}
