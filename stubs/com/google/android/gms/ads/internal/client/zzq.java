/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's ad size parcel (the SDK is not served). */
package com.google.android.gms.ads.internal.client;

import android.os.Parcelable;

public class zzq {
    public static Parcelable.Creator CREATOR;

    public static zzq G0() {
        return null;
    }
}
