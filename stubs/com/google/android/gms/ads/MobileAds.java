/* Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): no ad network is
 * reached; a load answers at once with an ad that shows nothing, and showing it reports shown and
 * then dismissed, so that the code after an ad runs. */
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

public final class MobileAds {
    private MobileAds() {}

    public static void initialize(Context context) {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) listener.onInitializationComplete(Collections::emptyMap);
    }
}
