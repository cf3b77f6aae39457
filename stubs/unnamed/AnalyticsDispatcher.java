/* Stand-in (declarations only, no logic) for ExoPlayer's DefaultAnalyticsCollector as bundled in the ads SDK (not served). */
package unnamed;

public class AnalyticsDispatcher {
    public EventTimestamp newEventTimestamp() {
        return null;
    }

    public void sendEvent(EventTimestamp time, int eventId, Object event) {}
}
