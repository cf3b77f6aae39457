/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's video controller handle binder stub (the SDK is not served). */
package unnamed;

import android.os.IBinder;

public final class VideoControllerHandleStub {
    public static VideoControllerHandle asInterface(IBinder binder) {
        return null;
    }
}
