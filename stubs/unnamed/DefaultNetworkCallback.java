/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's network callback (the SDK is not served). */
package unnamed;

import android.net.ConnectivityManager;

public class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public DefaultNetworkCallback(NetworkTracker tracker) {}
}
