/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package com.google.android.gms.ads.internal.client;

import android.os.Bundle;

/** The SDK's ad request parcel. */
public class zzl {
    public Bundle K;
}
