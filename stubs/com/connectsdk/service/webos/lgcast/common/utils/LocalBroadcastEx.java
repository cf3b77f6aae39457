/* Stand-in (declarations only, no logic) for LG Cast's local broadcast helper (Connect SDK's lgcast
 * part, not served), whose listener CallbackAdapter implements; nothing in the app calls it. */
package com.connectsdk.service.webos.lgcast.common.utils;

import android.content.Intent;

public class LocalBroadcastEx {
    public interface BroadcastListener {
        void onReceive(Intent intent);
    }
}
