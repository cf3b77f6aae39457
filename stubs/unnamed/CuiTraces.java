/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's trace factory (the SDK is not served). */
package unnamed;

public final class CuiTraces {
    public static CuiTrace create(Object context, CuiEventName name) {
        return null;
    }
}
