/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.IBinder;

public class H5AdsEventListenerProxy implements H5AdsEventListener {
    public H5AdsEventListenerProxy(IBinder binder) {}
}
