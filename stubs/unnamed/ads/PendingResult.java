/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's settable future (the SDK is not served); a package of its own because unnamed.PendingResult is another library's listener type. */

package unnamed.ads;

public class PendingResult {
}
