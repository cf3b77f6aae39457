/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's signal writer (the SDK is not served). */
package unnamed;

public interface SignalWriter {
    void write(Object target);
}
