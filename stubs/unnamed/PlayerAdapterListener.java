/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's player adapter listener (the SDK is not served). */
package unnamed;

public interface PlayerAdapterListener {
}
