/* Stand-in for the Google Mobile Ads SDK (play-services-ads is not served): no ad network is
 * reached; a load answers at once with an ad that shows nothing, and showing it reports shown and
 * then dismissed, so that the code after an ad runs. */
package com.google.android.gms.ads;

/** The banner's events; every one is optional. */
public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
