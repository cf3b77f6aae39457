/* Stand-in (declarations only, no logic) for Volley's AuthFailureError as bundled in the Google Mobile Ads SDK (the SDK is not served). */
package unnamed;

public class AuthException extends Exception {
}
