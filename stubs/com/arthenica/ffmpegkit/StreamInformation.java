/* Stand-in for ffmpeg-kit (not served; a media converter would outgrow all its callers): the probe
 * reads the video codec from the file itself, and a conversion copies the input to the output, so
 * the callers' success and error paths run. No transcoding is done. */
package com.arthenica.ffmpegkit;

/** Only the codec is read from the file; bitrate and size stay unknown. */
public final class StreamInformation {
    private final String codec;

    StreamInformation(String codec) {
        this.codec = codec;
    }

    public String getCodec() {
        return codec;
    }

    public String getBitrate() {
        return null;
    }

    public Long getWidth() {
        return null;
    }

    public Long getHeight() {
        return null;
    }
}
