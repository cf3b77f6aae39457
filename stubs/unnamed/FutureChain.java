/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public class FutureChain {
    public static FutureChain from(AdFuture future) {
        return null;
    }
}
