/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package com.google.android.gms.ads.internal.client;

/** The SDK's video options parcel. */
public class zzfk {
    public zzfk(boolean startMuted, boolean customControlsRequested, boolean clickToExpandRequested) {}
}
