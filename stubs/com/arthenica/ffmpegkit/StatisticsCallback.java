/* Stand-in for ffmpeg-kit (not served; a media converter would outgrow all its callers): the probe
 * reads the video codec from the file itself, and a conversion copies the input to the output, so
 * the callers' success and error paths run. No transcoding is done. */
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
