/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's video event bridge (the SDK is not served). */
package unnamed;

public class VideoEventBridge implements PlayerAdapterListener {
    public void dispatchEvent(String event, String... params) {}
}
