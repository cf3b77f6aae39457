/* Stand-in for ExoPlayer's codec-string helper as bundled: hands on to the served exoplayer-common's CodecSpecificDataUtil. */
package unnamed;

import com.google.android.exoplayer2.util.CodecSpecificDataUtil;

public final class CodecStrings {
    public static String buildHevcCodecString(int profileSpace, boolean tierFlag, int profileIdc,
            int profileCompatibilityFlags, int[] constraintBytes, int levelIdc) {
        return CodecSpecificDataUtil.buildHevcCodecString(profileSpace, tierFlag, profileIdc,
                profileCompatibilityFlags, constraintBytes, levelIdc);
    }
}
