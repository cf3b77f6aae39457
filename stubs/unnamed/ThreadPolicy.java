/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK listener thread policy (the SDK is not served). */
package unnamed;

public class ThreadPolicy {
}
