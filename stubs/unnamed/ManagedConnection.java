/* Stand-in (declarations only, no logic) for basement's GmsClientSupervisor managed connection (obfuscated). */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;
import java.util.HashMap;
import java.util.concurrent.Executor;

public class ManagedConnection {
    public final HashMap clients = new HashMap();
    public int state;
    public ComponentName componentName;
    public IBinder binder;
    public boolean bound;

    public ManagedConnection(ServiceConnectionManager owner, ConnectionConfig config) {}

    public void connect(String tag, Executor executor) {}
}
