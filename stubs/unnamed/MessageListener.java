/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

import android.os.Bundle;

public interface MessageListener {
    void onMessage(int type, Bundle data);
}
