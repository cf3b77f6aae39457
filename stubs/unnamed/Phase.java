/* Stand-in (declarations only, no logic) for the state interface of Play services' GoogleApiClient (play-services-base internals, obfuscated); begin() runs when a state is entered. */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BaseImplementation;

public interface Phase {
    default void onConnected(Bundle bundle) {}

    default void connect() {}

    default void onConnectionFailed(ConnectionResult result, ApiClient apiClient, boolean flag) {}

    default void onConnectionSuspended(int cause) {}

    default void begin() {}

    default boolean isConnected() {
        return false;
    }

    default BaseImplementation.ApiMethodImpl executeRequest(BaseImplementation.ApiMethodImpl request) {
        return null;
    }
}
