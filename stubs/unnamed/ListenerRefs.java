/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.RemoteException;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerRefs {
    public static void dispatch(AtomicReference slot, Action action) {}

    public interface Action {
        void run(Object listener) throws RemoteException;
    }
}
