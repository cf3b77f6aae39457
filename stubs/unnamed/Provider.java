/* Stand-in (declarations only, no logic) for a Dagger provider inside the Google Mobile Ads SDK (the SDK is not served). */
package unnamed;

public interface Provider {
    Object get();
}
