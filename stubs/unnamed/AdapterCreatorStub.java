/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.IBinder;

public final class AdapterCreatorStub {
    public static AdapterCreator asInterface(IBinder binder) {
        return null;
    }
}
