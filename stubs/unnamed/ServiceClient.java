/* Stand-in (declarations only, no logic) for a Play services API client (play-services-appset internals, not served). */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class ServiceClient {
    public ServiceClient(Context context, GoogleApiAvailabilityLight availability) {}

    public void execute(ServiceRequest request) {}

    public PendingTask fetch() {
        return null;
    }
}
