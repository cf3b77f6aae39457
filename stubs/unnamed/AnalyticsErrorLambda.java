/* Stand-in (declarations only, no logic) for an ExoPlayer analytics event lambda as bundled in the ads SDK (not served). */
package unnamed;

public class AnalyticsErrorLambda {
    public AnalyticsErrorLambda(EventTimestamp time, Exception error, int kind) {}
}
