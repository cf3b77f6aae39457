/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's version info parcel (the SDK is not served). */
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
}
