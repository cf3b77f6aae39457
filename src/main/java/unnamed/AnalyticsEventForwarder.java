/*
 * Forwards named events that have a non-null origin to a delegate listener as message type 3,
 * skipping names on an exclusion list.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventForwarder implements EventMonitor.Listener
{
    public final ListenerHolder delegate;

    public AnalyticsEventForwarder(final ListenerHolder delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(final long timestamp, final Bundle data, final String origin, final String event)
    {
        // Events without an origin are dropped silently.
        if (origin != null)
        {
            // Excluded names are dropped even when an origin is present.
            final var denyList = EventRules.excludedNames;

            if (!denyList.contains(event))
            {
                // The bundle carries the name, the timestamp and the event's params bundle.
                final var eventBundle = new Bundle();

                eventBundle.putString("name", event);
                eventBundle.putLong("timestampInMillis", timestamp);
                eventBundle.putBundle("params", data);

                ((MessageListener) delegate.listener).onMessage(3, eventBundle);
            }
        }
    }
}
