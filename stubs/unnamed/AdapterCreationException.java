/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's adapter creation error (the SDK is not served). */
package unnamed;

public class AdapterCreationException extends AdapterException {
}
