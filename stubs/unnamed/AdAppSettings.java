/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's app settings (the SDK is not served). */
package unnamed;

public class AdAppSettings {
    public String appId;
}
