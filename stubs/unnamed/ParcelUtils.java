/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    public static void enforceNoDataAvail(Parcel parcel) {}

    public static void writeStrongInterface(Parcel parcel, Object value) {}
}
