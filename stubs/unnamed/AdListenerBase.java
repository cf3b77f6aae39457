/* Stand-in (declarations only, no logic) for the Mobile Ads AdListener as the ads SDK's mediation code extends it (the SDK is not served). */
package unnamed;

public abstract class AdListenerBase {
    public void onAdClosed() {}

    public void onAdOpened() {}
}
