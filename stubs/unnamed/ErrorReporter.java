/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's error reporter (the SDK is not served). */
package unnamed;

public class ErrorReporter {
    public void report(String where, Throwable error) {}

    public void reportError(Exception error) {}

    public interface ReportingHandler {
    }

    public static class DefaultReportingHandler implements ReportingHandler {
        public ErrorReporter this$0;
    }
}
