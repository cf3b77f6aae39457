/* Stand-in (declarations only, no logic) for a Dagger factory inside the Google Mobile Ads SDK (the SDK is not served). */
package unnamed;

public interface ProviderFactory extends Provider {
}
