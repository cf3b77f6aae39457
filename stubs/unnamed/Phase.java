/* Stand-in (declarations only, no logic) for a Play services internal that its public API does not expose. */
package unnamed;

import android.os.Bundle;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BaseImplementation;

public interface Phase {
    default void onConnected(Bundle bundle) {}

    default void connect() {}

    default void onConnectionFailed(ConnectionResult result, ApiClient apiClient, boolean flag) {}

    default void onConnectionSuspended(int cause) {}

    default void disconnect() {}

    default boolean isConnected() {
        return false;
    }

    default BaseImplementation.ApiMethodImpl executeRequest(BaseImplementation.ApiMethodImpl request) {
        return null;
    }
}
