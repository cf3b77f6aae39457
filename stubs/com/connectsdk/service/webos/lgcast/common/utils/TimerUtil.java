/* Stand-in (declarations only, no logic) for LG Cast's timer helper (Connect SDK's lgcast part, not
 * served), whose listener MultiCallbackHandler implements; nothing in the app calls it. */
package com.connectsdk.service.webos.lgcast.common.utils;

public class TimerUtil {
    public interface TimerListener {
        void onTime();
    }
}
