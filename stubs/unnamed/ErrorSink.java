/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's error recorder (the SDK is not served). */
package unnamed;

public interface ErrorSink {
    void record(Throwable error);
}
