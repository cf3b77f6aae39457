/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK request parcel (the SDK is not served). */
package com.google.android.gms.internal.ads;

public class zzbxd {
}
