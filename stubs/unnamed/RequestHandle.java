/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's pending-result handle (the SDK is not served). */
package unnamed;

public interface RequestHandle {
}
