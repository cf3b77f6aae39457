/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package com.google.android.gms.ads.internal.client;

/** The SDK's ad error parcel. */
public class zze {
    public int a;
}
