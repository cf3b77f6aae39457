/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK response (the SDK is not served). */
package unnamed;

public class ResponseItem {
}
