/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's API defaults (the SDK is not served). */
package unnamed;

public final class ApiDefaults {
    public static Object DEFAULT;
}
