/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK raw response (the SDK is not served). */
package unnamed;

public class RawResponse {
}
