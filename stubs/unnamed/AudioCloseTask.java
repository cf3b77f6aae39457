/* Stand-in (declarations only, no logic) for the LG Cast SDK's capture close lambda (Connect SDK lgcast mirroring, not served). */
package unnamed;

public class AudioCloseTask implements Runnable {
    public AudioCloseTask(int kind, AudioCapture capture) {}

    @Override
    public void run() {}
}
