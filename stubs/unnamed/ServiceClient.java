/* Stand-in (declarations only, no logic) for a Play services API client (play-services-appset internals, not served). */
package unnamed;

import android.content.Context;

public class ServiceClient {
    public ServiceClient(Context context, ErrorNotifier notifier) {}

    public void execute(ServiceRequest request) {}

    public PendingTask fetch() {
        return null;
    }
}
