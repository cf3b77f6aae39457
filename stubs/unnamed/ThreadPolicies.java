/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's listener thread policies (the SDK is not served). */
package unnamed;

public final class ThreadPolicies {
    public static ThreadPolicy SHARED;
}
