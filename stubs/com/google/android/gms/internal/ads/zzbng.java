/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's mediation configuration parcel (the SDK is not served). */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzbng {
    public zzbng(String format, Bundle data) {}
}
