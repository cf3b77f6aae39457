/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's gmsg handler, under the two method names its implementers use (the SDK is not served). */
package unnamed;

import java.util.Map;

public interface GmsgHandler {
    default void handle(Object webView, Map params) {}

    default void handleEvent(Object webView, Map params) {}
}
