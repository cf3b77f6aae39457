/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.Parcel;

public abstract class AdsBinderStub {
    public AdsBinderStub(String descriptor) {}

    public boolean onTransact(int code, Parcel data, Parcel reply) {
        return false;
    }
}
