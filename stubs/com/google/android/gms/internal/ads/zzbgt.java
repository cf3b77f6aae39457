/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK options parcel (the SDK is not served). */
package com.google.android.gms.internal.ads;

public class zzbgt {
}
