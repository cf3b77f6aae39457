/*
 * Handles the Play Store bind message from an ad web view. Holding the shared binder's lock, it
 * stores the view on the binder and tries to bind with the view's context. It then reports either
 * an error or a fetch_completed event, both under on_play_store_bind.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class PlayStoreBindHandler implements AdMessageHandler {
    @Override
    public final void handle(Object obj, Map map) {
        AdWebView webView = (AdWebView) obj;
        PlayStoreBinder binder = AdServices.INSTANCE.playStoreBinder;
        Context context = webView.getContext();
        synchronized (binder) {
            binder.webView = webView;
            if (!binder.bind(context)) {
                binder.reportError("Unable to bind", "on_play_store_bind");
            } else {
                HashMap hashMap = new HashMap();
                hashMap.put("action", "fetch_completed");
                binder.sendEvent("on_play_store_bind", hashMap);
            }
        }
    }
}
