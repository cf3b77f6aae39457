/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's parcel helpers (the SDK is not served). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ParcelCodec {
    public static ClassLoader classLoader;

    public static void writeHandle(Parcel parcel, IObjectWrapper handle) {}

    public static Object createFromParcel(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }
}
