/* Stand-in (declarations only, no logic) for ExoPlayer's AnalyticsListener.EventTime as bundled in the ads SDK (not served). */
package unnamed;

public class EventTimestamp {
}
