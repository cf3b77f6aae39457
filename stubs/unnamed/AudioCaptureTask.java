/* Stand-in (declarations only, no logic) for the LG Cast SDK's capture loop lambda (Connect SDK lgcast mirroring, not served). */
package unnamed;

public class AudioCaptureTask implements Runnable {
    public AudioCaptureTask(int kind, AudioCapture capture) {}

    @Override
    public void run() {}
}
