/* Stand-in (declarations only, no logic) for LG Cast's progress helper (Connect SDK's lgcast part, not
 * served), whose shrunk static accessor PromotionTask calls in a branch the app never takes. */
package com.connectsdk.service.webos.lgcast.common.utils;

public class ProgressUtil {
    public static void c(ProgressUtil progressUtil) {}
}
