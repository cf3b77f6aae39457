/* Stand-in (declarations only, no logic) for Play services' GoogleApiClient connecting state (play-services-base internals, obfuscated). */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.IAccountAccessor;

public class ConnectingPhase implements Phase {
    public GoogleApiAvailabilityLight availability;
    public Context context;
    public boolean resolved;
    public boolean allowRetry;
    public IAccountAccessor accountAccessor;
    public boolean accountOption;
    public boolean accessOption;

    public ConnectingPhase(Object owner, Object settings, Object apiOptions, Object availability, Object clientBuilder, Object lock, Context context) {}

    public boolean isInState(int state) {
        return false;
    }

    public void fail(ConnectionResult result) {}

    public void advance() {}

    public void reset() {}
}
