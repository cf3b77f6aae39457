/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's IObjectWrapper reader (the SDK is not served). */
package unnamed;

import android.os.Parcel;

public final class ObjectHandleReader {
    public static ObjectHandle readFromReply(Parcel reply) {
        return null;
    }
}
