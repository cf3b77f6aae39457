/* Stand-in (declarations only, no logic) for Play services' "availability notification cancelled" flag (GooglePlayServicesUtilLight internals). */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NotificationFlag {
    public static final AtomicBoolean CANCELED = new AtomicBoolean();
}
