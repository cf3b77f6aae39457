/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's status logger (the SDK is not served). */
package unnamed;

import java.util.HashMap;
import java.util.List;

public class StatusLogger {
    public List pendingEvents;

    public void logAdapterStart(String adapter) {}

    public HashMap baseParams() {
        return null;
    }
}
