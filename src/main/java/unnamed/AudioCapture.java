/*
 * Captures media audio that other apps play through a MediaProjection and feeds it to an encoder
 * on a background thread. startCapture stops any capture already running, prepares the encoder,
 * builds and starts the recorder, then sets the capturing flag and starts the encoding task. Any
 * failure along the way is logged and reported to the listener if one is set. stopCapture runs the
 * close task on its own thread and waits a bounded time for it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioPlaybackCaptureConfiguration;
import android.media.AudioRecord;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AudioCapture {

    public CaptureListener listener;
    public Handler handler;

    public AudioRecord audioRecord;
    public AudioEncoder encoder;
    public EncoderThread encodingThread;

    public AtomicBoolean capturing = new AtomicBoolean(false);

    /**
     * The API level and permission lint checks are suppressed. Callers must therefore run on
     * Android 10 or later, which playback capture needs, and already hold the audio recording
     * permission.
     */
    @SuppressLint({"NewApi", "MissingPermission"})
    public final void startCapture(MediaProjection projection, Handler dispatchHandler) {
        try {
            CastLog.info("startCapture");

            if (projection == null || dispatchHandler == null) {
                throw new Exception("Invalid arguments");
            }

            // stop if already running
            if (capturing.get()) stopCapture();

            // open
            AudioEncoder encoder = null;
            int bitrate = 0x20000, sampleRate = 48000, channels = 0x2;
            CastLog.info("open (bitrate=%d, sampleRate=%d, channelCount=%d)", bitrate, sampleRate, channels);

            // encoder create
            try {
                encoder = new AudioEncoder();
                encoder.prepare();
            } catch (Exception e) {
                CastLog.error(e);
                // A failed prepare is logged and turned into null, so the check below reports it
                // as an invalid encoder.
                encoder = null;
            }
            this.encoder = encoder;

            if (this.encoder == null) {
                throw new Exception("Invalid audio encoder");
            }

            // recorder create
            AudioRecord.Builder builder = new AudioRecord.Builder().setBufferSizeInBytes(0x800);
            // Only playback tagged with media usage is captured, and the recorder uses 16-bit
            // stereo PCM at the sample rate above.
            AudioPlaybackCaptureConfiguration.Builder mediaFilter = new AudioPlaybackCaptureConfiguration.Builder(projection).addMatchingUsage(AudioAttributes.USAGE_MEDIA);
            AudioFormat.Builder audioFormat = new AudioFormat.Builder()
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_IN_STEREO)
                    .setSampleRate(sampleRate);
            audioRecord = builder.setAudioPlaybackCaptureConfig(mediaFilter.build())
                    .setAudioFormat(audioFormat.build())
                    .build();
            this.audioRecord.startRecording();

            // start encoding thread
            capturing.set(true);
            this.handler = dispatchHandler;
            this.encodingThread = EncoderThread.create("Audio Encoding Handler");
            MiscUtils.startThread(new AudioCaptureTask(6, this));
        } catch (Exception e) {
            CastLog.error(e);
            if (listener != null) listener.onCaptureFailed();
        }
    }

    public final void stopCapture() {
        Thread thread = MiscUtils.startThread(new AudioCloseTask(4, this));
        try {
            // Waits at most 5000 ms, then returns even if the close task is still running.
            thread.join(5000);
            Log.e("LGCAST (capture)", String.format("audio close completed"));
        } catch (Exception e) {
            CastLog.error(e);
        }

    }
}
