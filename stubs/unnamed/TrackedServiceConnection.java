/* Stand-in (declarations only, no logic) for basement's GmsServiceConnection (obfuscated). */
package unnamed;

import android.content.ServiceConnection;

public interface TrackedServiceConnection extends ServiceConnection {
}
