package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.Collections;

/**
 * In this phase, connection callbacks are ignored, isConnected always reports false, and every
 * request is rejected.
 */
public final class DisconnectedPhase implements Phase {

    public final ClientManager owner;

    public DisconnectedPhase(ClientManager clientManager) {
        owner = clientManager;
    }

    @Override
    public final void onConnected(Bundle bundle) {

    }

    /**
     * Under the owner's lock, this swaps in a new ConnectingPhase, begins it, then wakes
     * all waiters. The swap comes before signalAll, so woken threads see the new phase. The lock
     * is released even if construction throws.
     */
    @Override
    public final void connect() {
        ClientManager clientManager = owner;
        clientManager.lock.lock();
        try {
            clientManager.phase = new ConnectingPhase(owner, owner.settings, owner.apiOptions, owner.availability, owner.clientBuilder,
                    owner.lock, owner.context);
            owner.phase.begin();
            owner.condition.signalAll();
        } finally {
            owner.lock.unlock();
        }
    }

    @Override
    public final void onConnectionFailed(
            ConnectionResult connectionResult, ApiClient apiClient, boolean flag) {

    }

    @Override
    public final void onConnectionSuspended(int i) {
    }

    /**
     * Runs without taking the lock. It disconnects every client handle and resets the scopes to an
     * empty set.
     */
    @Override
    public final void begin() {
        for (ApiClient.ClientHandle clientHandle : owner.clients.values()) {
            clientHandle.disconnect();
        }
        owner.apiClient.scopes = Collections.emptySet();
    }

    @Override
    public final boolean isConnected() {
        return false;
    }

    /**
     * Always throws IllegalStateException, whatever the request.
     */
    @Override
    public final BaseImplementation.ApiMethodImpl executeRequest(
            BaseImplementation.ApiMethodImpl request) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

}
