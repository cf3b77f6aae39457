/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's binder proxy base (the SDK is not served). */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public class BinderProxyBase {
    public BinderProxyBase(IBinder binder, String descriptor) {}

    public Parcel obtainData() {
        return null;
    }

    public Parcel transactAndRead(Parcel data, int code) {
        return null;
    }

    public void sendTransaction(Parcel data, int code) {}
}
