/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's client logger (the SDK is not served). */
package unnamed;

public final class ClientLog {
    public static void warn(String message, Throwable error) {}
}
