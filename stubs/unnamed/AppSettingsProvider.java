/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's app settings provider (the SDK is not served). */
package unnamed;

public interface AppSettingsProvider extends Provider {
    AdAppSettings getConfig();
}
