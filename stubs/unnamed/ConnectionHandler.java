/* Stand-in (declarations only, no logic) for basement's GmsClientSupervisor handler (obfuscated). */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class ConnectionHandler extends Handler {
    public ConnectionHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
