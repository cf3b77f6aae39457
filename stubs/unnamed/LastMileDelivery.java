/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's last-mile delivery service link (the SDK is not served). */
package unnamed;

import java.util.Map;

public class LastMileDelivery {
    public boolean connected;
    public ServiceBinding connection;
    public Object callback;

    public Object getOverlayInfo() {
        return null;
    }

    public void dispatch(String event, Map params) {}
}
