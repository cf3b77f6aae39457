/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's banner configuration (the SDK is not served). */
package unnamed;

public class BannerConfig {
    public Object bannerView;
}
