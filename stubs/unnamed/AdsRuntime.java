/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's runtime singletons, under both names its callers use (the SDK is not served). */
package unnamed;

public final class AdsRuntime {
    public static final AdsRuntime INSTANCE = new AdsRuntime();
    public static final AdsRuntime instance = INSTANCE;

    public AppStateMonitor appStateMonitor;
    public ErrorReporter errorReporter;
}
