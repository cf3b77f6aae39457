/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's remote mediation listener (the SDK is not served). */
package unnamed;

public interface RemoteAdListener {
    void onAdClosed();

    void onAdOpened();
}
