/* Stand-in (declarations only, no logic) for a log level of the measurement SDK's logger (not served). */
package unnamed;

public class LogChannel {
    public void log(String message) {}

    public void logWithArg(String message, Object argument) {}
}
