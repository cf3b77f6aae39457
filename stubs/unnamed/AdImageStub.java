/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's native ad image binder stub (the SDK is not served). */
package unnamed;

import android.os.IBinder;

public final class AdImageStub {
    public static AdImage asInterface(IBinder binder) {
        return null;
    }
}
