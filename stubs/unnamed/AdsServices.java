/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's service locator, one object under the several names its callers use (the SDK is not served). */
package unnamed;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();
    public static final AdsServices instance = INSTANCE;
    public static final AdsServices services = INSTANCE;

    public FlagStore flags;
    public FlagStore flagStore;
    public FlagStore flagReader;
    public FlagStore flagsManager;
}
