/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's network request trace event (the SDK is not served). */
package unnamed;

import java.util.Map;

public class NetworkRequestEvent {
    public NetworkRequestEvent(String url, String method, Map headers, byte[] body) {}
}
