/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class SignalMessage {
    public static void setClickSignals(SignalMessage message, long value) {}

    public static void setExposureSignals(SignalMessage message, long value) {}

    public static void setObfuscationKey(SignalMessage message, String value) {}
}
