/* Stand-in (declarations only, no logic) for an ExoPlayer internal as bundled, whose bundled shape the served exoplayer 2.19.1 does not have. */
package unnamed;

public final class NalUnitUtil {
    public static final byte[] NAL_START_CODE = {0, 0, 0, 1};

    public static H265SpsData parseH265Sps(byte[] data, int offset, int limit) {
        return null;
    }
}
