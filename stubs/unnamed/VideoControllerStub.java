/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's video controller binder stub (the SDK is not served). */
package unnamed;

import android.os.IBinder;

public final class VideoControllerStub {
    public static VideoControllerApi asInterface(IBinder binder) {
        return null;
    }
}
