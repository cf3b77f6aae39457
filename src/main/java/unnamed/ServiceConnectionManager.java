/*
 * Shares one managed connection per configuration among any number of clients, kept in a map that
 * serves as its own lock. bind either creates and starts a connection for a new key or attaches
 * the client to the existing one. The handler, built with a callback bound to this manager,
 * processes queued messages. The two delays are 5 seconds and 5 minutes.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceConnectionManager extends ServiceSupervisor {
    public final HashMap connections = new HashMap();
    public final Context context;
    public volatile ConnectionHandler handler;
    public final ConnectionTracker connectionTracker;
    public final long shortDelayMillis;
    public final long longDelayMillis;
    public volatile Executor defaultExecutor;

	public ServiceConnectionManager(Context context, Looper looper) {
        ConnectionHandlerCallback callback = new ConnectionHandlerCallback(this);
        this.context = context.getApplicationContext();
        this.handler = new ConnectionHandler(looper, callback);
        this.connectionTracker = ConnectionTracker.getInstance();
        this.shortDelayMillis = 5000L;
        this.longDelayMillis = 300000L;
        this.defaultExecutor = null;
    }

	@Override
	public final boolean bind(ConnectionConfig key, TrackedServiceConnection serviceConnection, String str, Executor executor) {
        synchronized (connections) {
            ManagedConnection managedConnection = (ManagedConnection) connections.get(key);
            if (executor == null) {
                // A null executor falls back to defaultExecutor, which the constructor leaves
                // null.
                executor = defaultExecutor;
            }
            if (managedConnection == null) {
                managedConnection = new ManagedConnection(this, key);
                managedConnection.clients.put(serviceConnection, serviceConnection);
                managedConnection.connect(str, executor);
                connections.put(key, managedConnection);
            } else {
                // A client joining an existing connection drops any queued message 0 for this key,
                // so that message does not run while the connection has this client again.
                handler.removeMessages(0, key);
                if (managedConnection.clients.containsKey(serviceConnection)) {
                    // Binding the same client object twice to one configuration is refused.
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(key.toString()));
                }
                managedConnection.clients.put(serviceConnection, serviceConnection);
                int i = managedConnection.state;
                // In state 1 the connection is already up, so the new client is told at once with
                // the stored component name and binder. In state 2 connect is called again. Any
                // other state leaves the client waiting in the map.
                if (i == 1) {
					serviceConnection.onServiceConnected(managedConnection.componentName, managedConnection.binder);
                } else if (i == 2) {
                    managedConnection.connect(str, executor);
                }
            }
            // The bound flag is read while still holding the lock.
            return managedConnection.bound;
        }
    }
}
