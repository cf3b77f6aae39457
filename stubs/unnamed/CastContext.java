/* Stand-in (declarations only, no logic) for a Cast framework internal (not served). */
package unnamed;

import android.os.IBinder;

public interface CastContext {
    class CastContextStub {
        public static CastContext asInterface(IBinder binder) {
            return null;
        }
    }
}
