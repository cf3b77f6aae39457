/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitEventReporter {
    public boolean initFinishedSent;
    public List events;
    public Sink eventSink;

    public HashMap createBaseEvent() {
        return null;
    }

    public interface Sink {
        void send(Map event, boolean immediate);
    }
}
