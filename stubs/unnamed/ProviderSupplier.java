/* Stand-in (declarations only, no logic) for a Dagger binding inside the Google Mobile Ads SDK (the SDK is not served). */
package unnamed;

public interface ProviderSupplier {
    Object get();
}
