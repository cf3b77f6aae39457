/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's Volley HTTP stack (the SDK is not served). */
package unnamed;

public class HttpStackImpl {
}
