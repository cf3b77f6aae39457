/* Stand-in for ffmpeg-kit (not served; a media converter would outgrow all its callers): the probe
 * reads the video codec from the file itself, and a conversion copies the input to the output, so
 * the callers' success and error paths run. No transcoding is done. */
package com.arthenica.ffmpegkit;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FFmpegKitConfig {
    private static final List<FFmpegSession> SESSIONS = new ArrayList<>();

    private FFmpegKitConfig() {}

    /** The sessions run so far, oldest first. */
    public static synchronized List<FFmpegSession> getFFmpegSessions() {
        return new ArrayList<>(SESSIONS);
    }

    /** Runs the session on its own thread: the "-i" input is copied to the last argument (return code 0), or 1 if that fails. */
    public static void asyncFFmpegExecute(FFmpegSession session) {
        synchronized (FFmpegKitConfig.class) {
            SESSIONS.add(session);
        }
        new Thread(() -> {
            String[] args = session.arguments;
            int input = Arrays.asList(args).indexOf("-i");
            int code = 1;
            if (input >= 0 && input + 1 < args.length - 1) {
                try {
                    Files.copy(new File(args[input + 1]).toPath(), new File(args[args.length - 1]).toPath(), StandardCopyOption.REPLACE_EXISTING);
                    code = ReturnCode.SUCCESS;
                } catch (IOException e) {
                    code = 1;
                }
            }
            session.returnCode = new ReturnCode(code);
            if (session.completeCallback != null) session.completeCallback.apply(session);
        }, "ffmpeg-session").start();
    }
}
