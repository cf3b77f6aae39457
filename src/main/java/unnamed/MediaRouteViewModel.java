package unnamed;

import android.content.Context;

/**
 * Both methods send through the shared RemoteManager for the context, then post true.
 * LiveData.setValue must run on the main thread, so callers must be on it.
 */
public final class MediaRouteViewModel extends ViewModel {
    public MutableLiveData<Boolean> liveData = new MutableLiveData<>();

    public final void subscribeEvent(int key, Context context, UiRefreshAction uiRefreshAction) {
        Preconditions.checkNotNegative("event", key);
        RemoteManager.PROVIDER.getInstance(context).sendKeyEvent(key, uiRefreshAction);
        liveData.setValue(Boolean.TRUE);
    }

    public final void setDirection(Direction direction, Context context, UiRefreshAction uiRefreshAction) {
        Checks.checkNotNull("direction", direction);
        Checks.checkNotNull("onSuccess", uiRefreshAction);
        RemoteManager.PROVIDER.getInstance(context).sendDirection(direction, uiRefreshAction);
        liveData.setValue(Boolean.TRUE);
    }

}
