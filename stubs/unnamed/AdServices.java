/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's service singletons, under both names its callers use (the SDK is not served). */
package unnamed;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public static final AdServices instance = INSTANCE;

    public LastMileDelivery lastMileDelivery;
    public PlayStoreBinder playStoreBinder;
}
