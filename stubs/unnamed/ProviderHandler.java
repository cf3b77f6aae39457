/* Stand-in (declarations only, no logic) for the handler of Firebase's deferred components (not
 * served), which CallbackAdapter implements to register Crashlytics' rollouts subscriber; nothing
 * in the app calls it. */
package unnamed;

public interface ProviderHandler {
    void registerRolloutsSubscriber(ComponentProvider provider);
}
