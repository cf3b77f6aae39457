/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's async result (the SDK is not served). */
package unnamed;

public interface AsyncResult {
    int STATE = 0;
}
