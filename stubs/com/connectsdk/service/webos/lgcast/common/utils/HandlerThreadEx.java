/* Stand-in (declarations only, no logic) for LG Cast's handler thread (Connect SDK's lgcast part, not
 * served), whose callback the multi-purpose listeners implement; nothing in the app calls it. */
package com.connectsdk.service.webos.lgcast.common.utils;

import android.os.Message;

public class HandlerThreadEx {
    public interface HandlerCallback {
        void handleMessage(Message message);
    }
}
