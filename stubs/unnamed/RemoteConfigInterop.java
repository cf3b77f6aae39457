/* Stand-in (declarations only, no logic) for Firebase Remote Config's interop interface (not served),
 * on which CallbackAdapter registers Crashlytics' rollouts subscriber; nothing in the app calls
 * that registration. */
package unnamed;

public interface RemoteConfigInterop {
    void registerSubscriber(RolloutsListener listener);
}
