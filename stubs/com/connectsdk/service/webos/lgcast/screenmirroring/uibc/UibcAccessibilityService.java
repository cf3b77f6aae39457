/* Stand-in (declarations only, no logic): a library-internal type that the first commit's
 * multi-purpose listeners implement or call in branches no app job reaches. */
package com.connectsdk.service.webos.lgcast.screenmirroring.uibc;

import android.os.Message;

public class UibcAccessibilityService {
    public static void a(UibcAccessibilityService service, Message message) {}

    public static void b(UibcAccessibilityService service, Message message) {}
}
