/* Stand-in (declarations only, no logic) for LG Cast's command listener (Connect SDK's lgcast part,
 * not served), which PurchaseCallbacks implements; nothing in the app calls it. */
package com.connectsdk.service.webos.lgcast.common.connection;

import org.json.JSONObject;

public interface LGCastCommandListener {
    void onReceive(JSONObject json);
}
