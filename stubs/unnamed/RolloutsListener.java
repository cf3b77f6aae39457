/* Stand-in (declarations only, no logic) for Crashlytics' Remote Config rollouts subscriber (not
 * served), which CallbackAdapter registers; nothing in the app calls that registration. */
package unnamed;

public interface RolloutsListener {
}
