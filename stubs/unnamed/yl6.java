/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public final class yl6 {
    public static Object s(pn6 items) {
        return null;
    }
}
