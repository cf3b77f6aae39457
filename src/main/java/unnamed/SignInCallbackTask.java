/*
 * Handles a sign-in response for a connecting client and acts only while the client is in state 0.
 * On success it checks the account resolution result, stores the account accessor and options, and
 * advances the client. On failure it either resets and advances again or fails the client with the
 * result.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

public final class SignInCallbackTask extends ConnectingTask {

    public final zak signInResponse;
    public final ConnectingPhase callbacks;

    public SignInCallbackTask(ConnectingPhase owner, ConnectingPhase forApiClient, zak response) {
        super(owner);
        this.callbacks = forApiClient;
        this.signInResponse = response;
    }

    @Override
    public final void onSignInResult() {
        ConnectingPhase client = this.callbacks;
        zak response = this.signInResponse;
        if (client.isInState(0)) {
            ConnectionResult connectionResult = response.zaa();
            if (connectionResult.isSuccess()) {
                zav resolveAccount = response.zab();
                Preconditions.checkNotNull(resolveAccount);
                ConnectionResult result = resolveAccount.zaa();
                // Sign-in can succeed while account resolution fails. That case is logged with a
                // stack trace and fails the client with the resolution result.
                if (!result.isSuccess()) {
                    String valueOf = String.valueOf(result);
                    Log.wtf("GACConnecting", "Sign-in succeeded with resolve account failure: " + valueOf, new Exception());
                    client.fail(result);
                    return;
                }
                client.resolved = true;
                IBinder binder = resolveAccount.zab() == null ? null : resolveAccount.zab().asBinder();

                IAccountAccessor proxy;
                // A binder in the same process yields its local IAccountAccessor directly;
                // otherwise a proxy wraps the binder. A null binder leaves proxy null, and the
                // check below then throws NullPointerException.
                if (binder == null) {
                    proxy = null;
                } else {
                    IInterface query = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                    if (query instanceof IAccountAccessor) {
                        proxy = (IAccountAccessor) query;
                    } else {
                        proxy = new com.google.android.gms.common.internal.c(binder);
                    }
                }

                Preconditions.checkNotNull(proxy);
                client.accountAccessor = proxy;
                client.accountOption = resolveAccount.zac();
                client.accessOption = resolveAccount.zad();
                client.advance();
            } else {
                // A retry happens only when retries are allowed and the failure has no resolution.
                // Otherwise the client fails with the sign-in result.
                boolean retry = client.allowRetry && !connectionResult.hasResolution();
                if (retry) {
                    client.reset();
                    client.advance();
                } else {
                    client.fail(connectionResult);
                }
            }
        }
    }
}
