/*
 * Handles an overlay-expand message. When the shared LastMileDelivery is connected and has a live
 * binding, it updates the overlay through the bound service and then dispatches an
 * onLMDOverlayExpand event with no parameters. Otherwise it only logs.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LmdOverlayExpandHandler implements GmsgHandler
{
    @Override
    public final void handleEvent(final Object o, final Map map) {
        final AdWebViewHost webView = (AdWebViewHost)o;
        final LastMileDelivery lastMileDelivery = AdServices.instance.lastMileDelivery;
        if (lastMileDelivery.connected) {
            final ServiceBinding connection = lastMileDelivery.connection;
            if (connection != null) {
                ((OverlayService)connection.service).updateOverlay(lastMileDelivery.getOverlayInfo(), lastMileDelivery.callback, 1);
                lastMileDelivery.dispatch("onLMDOverlayExpand", new HashMap());
                return;
            }
        }
        AdLog.log("LastMileDelivery not connected");
    }
}
