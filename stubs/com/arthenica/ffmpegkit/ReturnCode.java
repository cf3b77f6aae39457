/* Stand-in for ffmpeg-kit (not served; a media converter would outgrow all its callers): the probe
 * reads the video codec from the file itself, and a conversion copies the input to the output, so
 * the callers' success and error paths run. No transcoding is done. */
package com.arthenica.ffmpegkit;

public final class ReturnCode {
    public static final int SUCCESS = 0;
    private final int value;

    public ReturnCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static boolean isSuccess(ReturnCode returnCode) {
        return returnCode != null && returnCode.value == SUCCESS;
    }
}
