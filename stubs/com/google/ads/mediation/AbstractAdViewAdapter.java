/* Stand-in (declarations only, no logic) for the Mobile Ads mediation adapter base (the SDK is not served). */
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
