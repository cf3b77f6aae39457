/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's clock (the SDK is not served). */
package unnamed;

public interface AdClock {
    long now();
}
