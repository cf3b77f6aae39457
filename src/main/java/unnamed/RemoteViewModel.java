/*
 * Forwards remote key events and directions to the RemoteManager for the given context, passing
 * along the UI refresh callback. It then sets liveData to true so observers learn that a command
 * was sent.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Preconditions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteViewModel extends ViewModel {
    public MutableLiveData<Boolean> liveData = new MutableLiveData<>();

    public final void subscribeEvent(int key, Context context, Function0<Unit> uiRefreshAction) {
        // A negative key throws IllegalArgumentException before anything is sent.
        Preconditions.checkArgumentNonnegative(key, "event");
        RemoteManager.PROVIDER.getInstance(context).sendKeyEvent(key, uiRefreshAction);
        // MutableLiveData.setValue throws when called off the main thread, so both methods must
        // run on it.
        liveData.setValue(Boolean.TRUE);
    }

    public final void setDirection(Direction direction, Context context, Function0<Unit> uiRefreshAction) {
        RemoteManager.PROVIDER.getInstance(context).sendDirection(direction, uiRefreshAction);
        liveData.setValue(Boolean.TRUE);
    }

}
