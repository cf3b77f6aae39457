/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's ExoPlayer adapter (the SDK is not served). */
package unnamed;

public class PlayerAdapter {
    public PlayerAdapterListener listener;
}
