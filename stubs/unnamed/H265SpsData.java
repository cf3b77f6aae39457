/* Stand-in (declarations only, no logic) for an ExoPlayer internal as bundled, whose bundled shape the served exoplayer 2.19.1 does not have. */
package unnamed;

public final class H265SpsData {
    public int generalProfileSpace;
    public boolean generalTierFlag;
    public int generalProfileIdc;
    public int generalProfileCompatibilityFlags;
    public int[] constraintBytes;
    public int generalLevelIdc;
    public int width;
    public int height;
    public int lumaBitDepth;
    public int chromaBitDepth;
    public int maxNumReorderPics;
    public float pixelWidthHeightRatio;
}
