/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's trace sink (the SDK is not served). */
package unnamed;

public interface TraceSink {
    void submit(Object trace);
}
