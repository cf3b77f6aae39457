/* Stand-in (declarations only, no logic) for the provider that Firebase's deferred components hand
 * to Crashlytics' Remote Config registration in CallbackAdapter (not served); nothing in the app
 * calls that registration. */
package unnamed;

public interface ComponentProvider {
    Object get();
}
