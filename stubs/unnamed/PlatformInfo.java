/* Stand-in (declarations only, no logic) for ExoPlayer's Util.SDK_INT as bundled in the ads SDK (not served). */
package unnamed;

public final class PlatformInfo {
    public static int apiLevel;
}
