/* Stand-in for ffmpeg-kit (not served; a media converter would outgrow all its callers): the probe
 * reads the video codec from the file itself, and a conversion copies the input to the output, so
 * the callers' success and error paths run. No transcoding is done. */
package com.arthenica.ffmpegkit;

import java.util.List;

public final class MediaInformation {
    private final List<StreamInformation> streams;
    private final String duration;

    MediaInformation(List<StreamInformation> streams, String duration) {
        this.streams = streams;
        this.duration = duration;
    }

    public List<StreamInformation> getStreams() {
        return streams;
    }

    public String getDuration() {
        return duration;
    }
}
