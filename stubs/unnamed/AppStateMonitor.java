/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's app state monitor (the SDK is not served). */
package unnamed;

public class AppStateMonitor {
    public void addListener(AppStateListener listener) {}
}
