/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's adapter initialisation task (the SDK is not served). */
package unnamed;

public class AdapterInitTask {
    public AdapterInitManager manager;
}
