/*
 * Forwards ad events and payloads to the listeners held by ListenerSetBase. Each value is wrapped
 * in a lambda, and the numeric tag given with it chooses the call the lambda makes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxd;

import java.util.Set;

public final class ForwardingEventSink extends ListenerSetBase implements PayloadEventSink
{
    public ForwardingEventSink(final Set set) {
        super(set);
    }
    
    @Override
    public final void dispatchEvent(final AdEvent event) {
        this.notifyListeners(new EventDispatchLambda(5, event));
    }
    
    @Override
    public final void dispatchPayload(final zzbxd zzbxd) {
        this.notifyListeners(new PayloadDispatchLambda(3, zzbxd));
    }
}
