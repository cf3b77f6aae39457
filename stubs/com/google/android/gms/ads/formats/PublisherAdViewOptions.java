/* Stand-in (declarations only, no logic) for the Mobile Ads SDK's PublisherAdViewOptions (the SDK is not served). */
package com.google.android.gms.ads.formats;

public class PublisherAdViewOptions {
    public boolean a;
    public Object e;
}
