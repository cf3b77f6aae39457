/* Stand-in (declarations only, no logic) for ExoPlayer's DRM error cause (ExoPlayer's DRM part is not in the build, which has only exoplayer-common and exoplayer-extractor). */
package unnamed;

public class ServerErrorCause extends Exception {
}
