/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's web view message bridge (the SDK is not served). */
package unnamed;

import java.util.Map;

public interface MessageBridge {
    void sendMessage(String name, Map params);
}
