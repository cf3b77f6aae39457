/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK repository (the SDK is not served). */
package unnamed;

public class Repository {
}
