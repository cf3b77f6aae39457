/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's request info (the SDK is not served). */
package unnamed;

public class RequestInfo {
}
