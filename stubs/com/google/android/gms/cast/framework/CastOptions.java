/* Stand-in (declarations only, no logic) for a Cast framework internal (not served). */
package com.google.android.gms.cast.framework;

import android.os.Parcel;

/** The Cast framework's options parcel. */
public class CastOptions {
    public void writeToParcel(Parcel parcel, int flags) {}
}
