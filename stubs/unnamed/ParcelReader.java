/* Stand-in for the Google Mobile Ads SDK's binder helper that reads the last IObjectWrapper argument
 * of a call (the SDK is not served); it hands on to basement's IObjectWrapper.Stub. */
package unnamed;

import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ParcelReader {
    public static IObjectWrapper readObjectWrapperAndFinish(Parcel parcel, Parcel same) {
        return IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
    }
}
