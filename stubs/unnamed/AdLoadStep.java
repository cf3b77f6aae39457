/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public interface AdLoadStep {
    AdFuture loadAd(AdLoadContext request, AdConfig config);

    boolean canLoad(AdLoadContext request, AdConfig config);
}
