/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

public final class AdErrors {
    public static Object create(int code, Object message, Object cause) {
        return null;
    }
}
