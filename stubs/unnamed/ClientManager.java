/* Stand-in (declarations only, no logic) for a Play services internal that its public API does not expose. */
package unnamed;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public class ClientManager {
    public Lock lock;
    public Condition condition;
    public Phase phase;
    public Object settings;
    public Object apiOptions;
    public Object availability;
    public Object clientBuilder;
    public Context context;
    public Map<Object, ApiClient.ClientHandle> clients;
    public ApiClient apiClient;
}
