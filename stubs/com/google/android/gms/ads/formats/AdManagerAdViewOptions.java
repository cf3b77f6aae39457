/* Stand-in (declarations only, no logic) for the Mobile Ads SDK's AdManagerAdViewOptions (the SDK is not served). */
package com.google.android.gms.ads.formats;

public class AdManagerAdViewOptions {
    public boolean a;
}
