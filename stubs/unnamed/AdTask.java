/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK task (the SDK is not served). */
package unnamed;

public class AdTask {
}
