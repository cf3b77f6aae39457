/* Stand-in for ffmpeg-kit (not served; a media converter would outgrow all its callers): the probe
 * reads the video codec from the file itself, and a conversion copies the input to the output, so
 * the callers' success and error paths run. No transcoding is done. */
package com.arthenica.ffmpegkit;

public final class FFmpegSession {
    final String[] arguments;
    final FFmpegSessionCompleteCallback completeCallback;
    volatile ReturnCode returnCode;

    private FFmpegSession(String[] arguments, FFmpegSessionCompleteCallback completeCallback) {
        this.arguments = arguments;
        this.completeCallback = completeCallback;
    }

    public static FFmpegSession create(String[] arguments, FFmpegSessionCompleteCallback completeCallback, LogCallback logCallback, StatisticsCallback statisticsCallback) {
        return new FFmpegSession(arguments, completeCallback);
    }

    public String[] getArguments() {
        return arguments;
    }

    /** Null until the session has run. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
