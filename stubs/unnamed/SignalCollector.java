/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK signal collector (the SDK is not served). */
package unnamed;

public class SignalCollector {
}
