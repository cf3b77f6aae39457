/* Stand-in (declarations only, no logic) for Dagger's Lazy as bundled in the Google Mobile Ads SDK (the SDK is not served). */
package unnamed;

public interface LazyValue {
    Object get();
}
