/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's internal logger (the SDK is not served). */
package unnamed;

public final class AdLog {
    public static void log(String message) {}

    public static void debug(String message) {}

    public static void info(String message) {}

    public static void warn(String message, Throwable error) {}

    public static void error(String message, Throwable error) {}

    public static void logError(String message, Throwable error) {}
}
