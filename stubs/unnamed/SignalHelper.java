/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK signal helper (the SDK is not served). */
package unnamed;

public class SignalHelper {
}
