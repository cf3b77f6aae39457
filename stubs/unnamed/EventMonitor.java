/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

import android.os.Bundle;

public final class EventMonitor {
    public interface Listener {
        void onEvent(long timestamp, Bundle data, String origin, String event);
    }
}
