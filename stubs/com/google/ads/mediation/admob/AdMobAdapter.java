/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package com.google.ads.mediation.admob;

/** The SDK's own AdMob mediation adapter. */
public class AdMobAdapter {
}
