/* Stand-in (declarations only, no logic) for a Cast framework internal (not served). */
package unnamed;

import android.os.IBinder;

public final class Discovery {
    public interface DiscoveryCallback extends IBinder {
    }
}
