/*
 * Relays ad-opened and ad-closed callbacks to a remote listener held by a MediationListenerBridge.
 * Each callback checks for the main thread, writes a debug log line, then calls the remote
 * listener. A RemoteException from that call is logged as a warning and not rethrown.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.common.internal.Preconditions;

public final class MediationAdListener extends AdListener
{
    /**
     * Declared as the wrapper type but cast to MediationListenerBridge in each callback, so
     * another implementation throws ClassCastException.
     */
    public final AdListenerWrapper listener;
    
    public MediationAdListener(final AbstractAdViewAdapter abstractAdViewAdapter, final AdListenerWrapper listener) {
        this.listener = listener;
    }
    
    @Override
    public final void onAdClosed() {
        final MediationListenerBridge bridge = (MediationListenerBridge)this.listener;
        // Off the main thread this check throws, so the remote call and its logging are never
        // reached.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdClosed.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            bridge.remoteListener.onAdClosed();
        }
        catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
    
    @Override
    public final void onAdOpened() {
        final MediationListenerBridge bridge = (MediationListenerBridge)this.listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.debug("Adapter called onAdOpened.");
        try {
            if (false) {
                throw (RemoteException) null;
            }
            bridge.remoteListener.onAdOpened();
        }
        catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }
}
