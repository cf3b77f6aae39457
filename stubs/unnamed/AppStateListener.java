/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's app state listener (the SDK is not served). */
package unnamed;

public interface AppStateListener {
    void onStateChanged(boolean active);
}
