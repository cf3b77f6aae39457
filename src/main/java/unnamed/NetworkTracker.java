/*
 * Registers a DefaultNetworkCallback bound to this tracker when constructed. A null
 * ConnectivityManager registers nothing. If registration throws a RuntimeException, capabilities
 * is set to null under the class lock.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

public final class NetworkTracker {

    public NetworkCapabilities capabilities;

    public NetworkTracker(ConnectivityManager connectivityManager) {
        if (connectivityManager != null) {
            try {
                connectivityManager.registerDefaultNetworkCallback(new DefaultNetworkCallback(this));
            } catch (RuntimeException unused) {
                synchronized (NetworkTracker.class) {
                    this.capabilities = null;
                }
            }
        }
    }
}
