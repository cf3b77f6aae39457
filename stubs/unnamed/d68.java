/* Stand-in (declarations only, no logic) for ExoPlayer's MediaSource.MediaPeriodId as bundled in the Google Mobile Ads SDK, under its shrunk name (ExoPlayer's source part is not in the build). */
package unnamed;

public class d68 {
}
