/* Stand-in (declarations only, no logic) for a Cast framework internal (not served). */
package unnamed;

import android.os.IBinder;

public interface MediaManager {
    class MediaManagerStub {
        public static MediaManager asInterface(IBinder binder) {
            return null;
        }
    }
}
