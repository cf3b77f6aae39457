/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK signal bundle (the SDK is not served). */
package unnamed;

public class SignalBundle {
    public SignalBundle(SignalConfig config, SignalCollector collector, SignalHelper helper) {}
}
