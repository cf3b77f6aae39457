/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK Dagger factory (the SDK is not served). */
package unnamed;

public class BannerConfigProvider implements Provider {
    public AdConfigHolder adConfig;

    @Override
    public Object get() {
        return null;
    }
}
