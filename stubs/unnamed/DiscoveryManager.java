/* Stand-in (declarations only, no logic) for a Cast framework internal (not served). */
package unnamed;

import android.os.IBinder;

/** The Cast framework's discovery manager (not the Connect SDK's DiscoveryManager). */
public interface DiscoveryManager {
    class DiscoveryManagerStub {
        public static DiscoveryManager asInterface(IBinder binder) {
            return null;
        }
    }
}
