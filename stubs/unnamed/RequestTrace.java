/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's network request trace (the SDK is not served). */
package unnamed;

public class RequestTrace {
    public static boolean isEnabled() {
        return false;
    }

    public void record(String event, NetworkRequestEvent data) {}
}
