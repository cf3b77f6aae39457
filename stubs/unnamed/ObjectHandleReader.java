/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's IObjectWrapper reader (the SDK is not served). */
package unnamed;

import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectHandleReader {
    public static IObjectWrapper readFromReply(Parcel reply) {
        return null;
    }
}
