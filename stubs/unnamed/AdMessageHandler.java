/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's gmsg handler (the SDK is not served). */
package unnamed;

import java.util.Map;

public interface AdMessageHandler {
    void handle(Object webView, Map params);
}
