/* Stand-in (declarations only, no logic) for basement's GmsClientSupervisor (its abstract methods are obfuscated). */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ServiceSupervisor {
    public abstract boolean bind(ConnectionConfig config, TrackedServiceConnection connection, String tag, Executor executor);
}
