/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK failure (the SDK is not served). */
package unnamed;

public class HandledFailure extends RuntimeException {
}
