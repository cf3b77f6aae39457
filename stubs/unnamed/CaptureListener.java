/* Stand-in (declarations only, no logic) for the LG Cast SDK's audio capture listener (Connect SDK lgcast mirroring, not served). */
package unnamed;

public interface CaptureListener {
    void onCaptureFailed();
}
