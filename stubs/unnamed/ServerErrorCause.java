/* Stand-in (declarations only, no logic) for ExoPlayer's DRM error cause (ExoPlayer is not in the build). */
package unnamed;

public class ServerErrorCause extends Exception {
}
