/* Stand-in (declarations only, no logic) for basement's GmsClientSupervisor message callback (obfuscated). */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class ConnectionHandlerCallback implements Handler.Callback {
    public ConnectionHandlerCallback(ServiceConnectionManager owner) {}

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
