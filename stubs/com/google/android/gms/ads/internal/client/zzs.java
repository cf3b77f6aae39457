/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package com.google.android.gms.ads.internal.client;

/** The SDK's ad metadata parcel. */
public class zzs {
    public zzs(int first, int second, long value, String text) {}
}
