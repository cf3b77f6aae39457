/* Stand-in (declarations only, no logic) for an ExoPlayer analytics event lambda as bundled in the ads SDK (not served). */
package unnamed;

public class AnalyticsEventLambda {
    public AnalyticsEventLambda(int kind, EventTimestamp time, String text) {}
}
