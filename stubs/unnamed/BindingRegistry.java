/* Stand-in (declarations only, no logic) for a Dagger binding registry of the Google Mobile Ads SDK (the SDK is not served). */
package unnamed;

public interface BindingRegistry {
}
