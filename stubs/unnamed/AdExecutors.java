/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public final class AdExecutors {
    public static AdExecutor PRIMARY;
    public static AdExecutor SECONDARY;
}
