/* Stand-in (declarations only, no logic) for the Cast SDK's MediaInfo (play-services-cast is not served). */
package com.google.android.gms.cast;

import android.os.Parcelable;

public class MediaInfo {
    public static final Parcelable.Creator<MediaInfo> CREATOR = null;
}
