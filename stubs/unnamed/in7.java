/* Stand-in (declarations only, no logic) for ExoPlayer's MediaPeriodQueue as bundled in the Google Mobile Ads SDK, under its shrunk name (c is its analytics collector; ExoPlayer's player part is not in the build). */
package unnamed;

public class in7 {
    public hq7 c;
}
