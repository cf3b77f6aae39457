/* Stand-in for ffmpeg-kit (not served; a media converter would outgrow all its callers): the probe
 * reads the video codec from the file itself, and a conversion copies the input to the output, so
 * the callers' success and error paths run. No transcoding is done. */
package com.arthenica.ffmpegkit;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

public final class FFprobeKit {
    /** Sample-entry or codec-id marks of the video codecs, MP4 (ISO BMFF) first, then Matroska/WebM. */
    private static final String[][] CODECS = {
        {"avc1", "h264"}, {"avc3", "h264"}, {"hvc1", "hevc"}, {"hev1", "hevc"}, {"mp4v", "mpeg4"},
        {"vp09", "vp9"}, {"av01", "av1"}, {"V_MPEG4/ISO/AVC", "h264"}, {"V_MPEGH/ISO/HEVC", "hevc"},
        {"V_VP9", "vp9"}, {"V_VP8", "vp8"}, {"V_AV1", "av1"}
    };

    private FFprobeKit() {}

    /** The file's one video stream with its codec (null if none is recognised); no information if unreadable. */
    public static MediaInformationSession getMediaInformation(String path) {
        File file = new File(path);
        if (!file.isFile()) return new MediaInformationSession(null);
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            String codec = findCodec(in);
            return new MediaInformationSession(new MediaInformation(
                    Collections.singletonList(new StreamInformation(codec)), null));
        } catch (IOException e) {
            return new MediaInformationSession(null);
        }
    }

    private static String findCodec(InputStream in) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        String tail = "";
        int read;
        while ((read = in.read(buffer)) > 0) {
            // ISO-8859-1 keeps one char per byte; the tail joins marks split between two reads.
            String text = tail + new String(buffer, 0, read, StandardCharsets.ISO_8859_1);
            for (String[] codec : CODECS) {
                if (text.contains(codec[0])) return codec[1];
            }
            tail = text.substring(Math.max(0, text.length() - 16));
        }
        return null;
    }
}
