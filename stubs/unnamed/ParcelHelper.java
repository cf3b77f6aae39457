/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.Parcel;

public final class ParcelHelper {
    public static void writeValue(Parcel parcel, Object value) {}
}
