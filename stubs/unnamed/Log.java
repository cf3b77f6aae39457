/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's client logger (the SDK is not served; not android.util.Log). */
package unnamed;

public final class Log {
    public static void w(String message) {}

    public static void error(String message, Throwable error) {}

    public static void warn(String message, Throwable error) {}
}
