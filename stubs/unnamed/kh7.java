/* Stand-in (declarations only, no logic) for ExoPlayer's DecoderReuseEvaluation as bundled in the Google Mobile Ads SDK, under its shrunk name (ExoPlayer's decoder part is not in the build). */
package unnamed;

public class kh7 {
}
