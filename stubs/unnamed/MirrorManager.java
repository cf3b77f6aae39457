/* Stand-in (declarations only, no logic) for a Cast framework internal (not served). */
package unnamed;

import android.os.IBinder;

public interface MirrorManager {
    class MirrorManagerStub {
        public static MirrorManager asInterface(IBinder binder) {
            return null;
        }
    }
}
