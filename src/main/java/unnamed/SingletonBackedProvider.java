/*
 * Supplies source info by fetching from a ServiceClient and continuing that task with a
 * TaskContinuation that receives this provider. The constructor also attaches a process-wide
 * SharedStore, created on first use.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class SingletonBackedProvider implements InfoSource {
    public final ServiceClient client;
    public final SharedStore store;

    public SingletonBackedProvider(Context context) {
        this.client = new ServiceClient(context, GoogleApiAvailabilityLight.getInstance());
        SharedStore shared;
        // the shared store is created once, from the application context
        synchronized (SharedStore.class) {
            // Because the check and the creation happen under the class lock, concurrent
            // constructors create at most one store.
            if (SharedStore.instance == null) {
                SharedStore.instance = new SharedStore(context.getApplicationContext());
            }
            shared = SharedStore.instance;
        }
        this.store = shared;
    }

    @Override
    public final PendingTask<SourceInfo> getInfo() {
        return this.client.fetch().continueWith(new TaskContinuation(12, this));
    }
}
