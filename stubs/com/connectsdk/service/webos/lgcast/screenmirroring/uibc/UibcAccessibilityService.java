/* Stand-in (declarations only, no logic) for LG Cast's UIBC accessibility service (Connect SDK's
 * lgcast part, not served), whose shrunk static accessors the multi-purpose listeners call in
 * branches the app never takes. */
package com.connectsdk.service.webos.lgcast.screenmirroring.uibc;

import android.os.Message;

public class UibcAccessibilityService {
    public static void a(UibcAccessibilityService service, Message message) {}

    public static void b(UibcAccessibilityService service, Message message) {}
}
