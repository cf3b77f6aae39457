/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's request config (the SDK is not served). */
package unnamed;

public class RequestConfig {
    public void load() {}
}
