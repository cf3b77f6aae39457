/* Stand-in (declarations only, no logic) for a Cast framework internal (not served). */
package com.google.android.gms.cast.framework.media;

import android.os.Parcel;

/** The Cast framework's media options parcel. */
public class CastMediaOptions {
    public void writeToParcel(Parcel parcel, int flags) {}
}
