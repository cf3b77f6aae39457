/*
 * Forwards each ad lifecycle event to the listener set given to the constructor by dispatching a
 * matching callback object through the inherited dispatcher. Every method is synchronized on this
 * instance, so two events never dispatch at the same time.
 */
package unnamed;

import java.util.Set;

public final class AdEventListener extends ListenerDispatcher implements AdLifecycleListener {
    public AdEventListener(Set set) { super(set); }

    @Override
    public final synchronized void onAdClicked() { dispatch(ClickCallbacks.AD_CLICKED); }

    @Override
    public final synchronized void onAdImpression() { dispatch(ImpressionCallbacks.AD_IMPRESSION); }

    @Override
    public final synchronized void onAdOpened() { dispatch(AdOpenedCallback.INSTANCE); }

    @Override
    public final synchronized void onAdClosed() { dispatch(CloseCallbacks.AD_CLOSED); }

    @Override
    public final synchronized void onAdLoaded() { dispatch(AdLoadedCallback.INSTANCE); }

    /**
     * The error code travels in a new callback object built on each call, while the other events
     * pass static instances.
     */
    @Override
    public final synchronized void onAdFailedToLoad(int i) { dispatch(new AdFailedToLoadCallback(i)); }
}
