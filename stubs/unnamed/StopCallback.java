/* Stand-in (declarations only, no logic) for LG Cast's screen mirroring stop callback (Connect SDK's
 * lgcast part, not served), which CallbackAdapter implements; nothing in the app calls it. */
package unnamed;

public interface StopCallback {
    void onMirrorStopped();
}
