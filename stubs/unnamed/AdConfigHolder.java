/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's ad configuration (the SDK is not served). */
package unnamed;

public class AdConfigHolder {
    public Object banner;
}
