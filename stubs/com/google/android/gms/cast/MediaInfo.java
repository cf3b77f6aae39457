/* Stand-in (declarations only, no logic) for the Cast SDK's MediaInfo (play-services-cast is not served). */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class MediaInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MediaInfo> CREATOR = null;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
