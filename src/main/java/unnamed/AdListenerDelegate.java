/*
 * Fans ad lifecycle callbacks out to whichever listeners are stored in seven atomic slots, so one
 * object can serve as observer for many interfaces at once. Each event reads the slots it needs
 * with get() and casts the value to the expected callback type. It then either calls the listener
 * directly or hands an action object and the slot to ListenerRefs.dispatch. Direct calls catch
 * RemoteException and NullPointerException and only log them, so a failing listener does not stop
 * listeners called later in the same event. Impression events also update a tracker reached
 * through the host's session.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzs;

import java.util.concurrent.atomic.AtomicReference;

public final class AdListenerDelegate implements AppEventDelegate, AdClickObserver, AdLifecycleObserver,
        AdImpressionObserver, AdFailureObserver, AdLoadObserver, ChainedListener, AdVideoObserver {

    /**
     * Supplies, through its session when one is present, the impression tracker that
     * onAdImpression updates.
     */
    public final AdHost host;

    /**
     * The slots are raw AtomicReferences, so nothing checks what is stored in them. Each use casts
     * the value to the interface it expects, and a ClassCastException is not among the caught
     * exceptions, so it would leave the method. An empty slot is skipped. Because every method
     * reads a slot at the moment it needs it, a listener set concurrently takes effect from the
     * next read.
     */
    public final AtomicReference appEventListener = new AtomicReference<>();

    public final AtomicReference adListener = new AtomicReference<>();

    public final AtomicReference fullScreenListener = new AtomicReference<>();

    public final AtomicReference adMetadataListener = new AtomicReference<>();

    public final AtomicReference rewardListener = new AtomicReference<>();

    public final AtomicReference paidEventListener = new AtomicReference<>();

    /**
     * Only setAdMetadata sends anything to this slot.
     */
    public final AtomicReference adLoadListener = new AtomicReference<>();

    public AdListenerDelegate(AdHost host) {
        this.host = host;
    }

    /**
     * Sends one event, with its type and data strings, to the full-screen, reward and metadata
     * slots through dispatched actions. If a paid-event listener is set, it then receives the same
     * three values directly over a binder call.
     */
    @Override
    public final void onAdEvent(AdEvent event,  String type, String data) {
        FullScreenEventAction fullScreenAction = new FullScreenEventAction(6, event);
        ListenerRefs.dispatch(fullScreenListener, fullScreenAction);
        RewardEventAction rewardAction = new RewardEventAction(event, type, data, 1, 0);
        ListenerRefs.dispatch(rewardListener, rewardAction);
        MetadataEventAction listenerAction = new MetadataEventAction(14, event);
        ListenerRefs.dispatch(adMetadataListener, listenerAction);
        Object paidListener = paidEventListener.get();
        if (paidListener != null) {
            try {
                RemoteProxy proxy = (PaidEventCallback) paidListener;
                // The event, type and data are written in that order, and a parcel is read back
                // sequentially, so reordering or dropping a write would misalign every later field
                // on the receiving side.
                Parcel parcel = proxy.obtainParcel();
                ParcelHelper.writeValue(parcel, event);
                parcel.writeString(type);
                parcel.writeString(data);
                // The transaction code identifies the remote call and must match what the
                // receiving stub expects.
                proxy.transact(parcel, 2);
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    /**
     * A click reaches the ad listener first and then the metadata listener. Each call sits in its
     * own try block, so an exception from the first still lets the second run.
     */
    @Override
    public final void onAdClicked() {
        Object adCallback = adListener.get();
        if (adCallback != null) {
            try {
                ((AdCallback) adCallback).onAdClicked();
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        Object metadataCallback = adMetadataListener.get();
        if (metadataCallback != null) {
            try {
                ((AdMetadataCallback) metadataCallback).onAdClicked();
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    /**
     * The ad listener slot receives both a dispatched action carrying the whole error object and a
     * direct call with only the integer code. The metadata listener gets the same code. The code
     * is read from field a once, before any listener runs.
     */
    @Override
    public final void onAdFailedToLoad(zze zze) {
        AtomicReference adListenerRef = adListener;
        int code = zze.a;
        LoadErrorAction action = new LoadErrorAction(12, zze);
        ListenerRefs.dispatch(adListenerRef, action);
        // The slot is read again after dispatch, so a listener swapped in during dispatch is the
        // one that receives the code.
        Object adCallback = adListener.get();
        if (adCallback != null) {
            try {
                ((AdCallback) adCallback).onAdFailedToLoad(code);
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        Object metadataCallback = adMetadataListener.get();
        if (metadataCallback != null) {
            try {
                ((AdMetadataCallback) metadataCallback).onAdFailedToLoad(code);
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdLoadedEvent() {
    }

    @Override
    public final void onAdImpression() {
        // With no session, no tracker is updated and only the listeners are notified.
        AdSession session = host.session;
        if (session != null) {
            ImpressionTracker tracker = (ImpressionTracker) session.tracker;
            // Setting state 1 and calling update() under the tracker's own lock means code that
            // also synchronizes on the tracker sees both as one step. The cast assumes
            // session.tracker holds an ImpressionTracker.
            synchronized (tracker) {
                tracker.state = 1;
                tracker.update();
            }
        }
        Object fullScreenCallback = fullScreenListener.get();
        if (fullScreenCallback != null) {
            try {
                ((FullScreenCallback) fullScreenCallback).onAdImpression();
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        Object metadataCallback = adMetadataListener.get();
        if (metadataCallback != null) {
            try {
                ((AdMetadataCallback) metadataCallback).onAdImpression();
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void setListener(ChainedListener listener) {
        throw null;
    }

    /**
     * Video end produces three calls in order: video end to the full-screen listener, video end to
     * the metadata listener, then close to the full-screen listener.
     */
    @Override
    public final void onAdVideoEnd() {
        Object fullScreenCallback = fullScreenListener.get();
        if (fullScreenCallback != null) {
            try {
                ((FullScreenCallback) fullScreenCallback).onAdVideoEnd();
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        Object metadataCallback = adMetadataListener.get();
        if (metadataCallback != null) {
            try {
                ((AdMetadataCallback) metadataCallback).onAdVideoEnd();
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        // The full-screen slot is read a second time, so the close goes to whatever listener is
        // set after the metadata call returns.
        Object fullScreenCallback2 = fullScreenListener.get();
        if (fullScreenCallback2 != null) {
            try {
                ((FullScreenCallback) fullScreenCallback2).onAdClosed();
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void setAdMetadata(zzs zzs) {
        // Metadata is not sent to the metadata slot. It is wrapped in an action and dispatched to
        // the ad-load slot instead.
        AdLoadAction action = new AdLoadAction(13, zzs);
        ListenerRefs.dispatch(adLoadListener, action);
    }

    @Override
    public final void onAppEventDelegate() {
        // The lambda casts to AppEventDelegate, so the slot must hold that type by the time
        // dispatch runs it.
        ListenerRefs.dispatch(appEventListener, listener -> ((AppEventDelegate) listener).onAppEventDelegate());
    }

    @Override
    public final void onAdFailedToShow(zze zze) {
        // A show failure reaches the full-screen slot twice in succession: first as a direct call
        // with the error, then as a dispatched action built from the same error.
        Object fullScreenCallback = fullScreenListener.get();
        if (fullScreenCallback != null) {
            try {
                ((FullScreenCallback) fullScreenCallback).onAdFailedToShow(zze);
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
        ShowErrorAction action = new ShowErrorAction(14, zze);
        ListenerRefs.dispatch(fullScreenListener, action);
    }

    @Override
    public final void onAdSkipped() {
        // Skip, video start and video play concern only the metadata slot, so with no metadata
        // listener these three events do nothing.
        Object metadataCallback = adMetadataListener.get();
        if (metadataCallback != null) {
            try {
                ((AdMetadataCallback) metadataCallback).onAdSkipped();
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onVideoStart() {
        Object metadataCallback = adMetadataListener.get();
        if (metadataCallback != null) {
            try {
                ((AdMetadataCallback) metadataCallback).onVideoStart();
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onVideoPlay() {
        Object metadataCallback = adMetadataListener.get();
        if (metadataCallback != null) {
            try {
                ((AdMetadataCallback) metadataCallback).onVideoPlay();
            } catch (RemoteException e) {
                Log.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {
                Log.warn("NullPointerException occurs when invoking a method from a delegating listener.", e);
            }
        }
    }

    @Override
    public final void onAdOpened() {
        // Opened reaches only the full-screen slot, and it does so through dispatch rather than a
        // guarded direct call.
        ListenerRefs.dispatch(fullScreenListener, listener -> ((FullScreenCallback) listener).onAdOpened());
    }

}
