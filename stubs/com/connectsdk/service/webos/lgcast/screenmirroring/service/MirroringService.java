/* Stand-in (declarations only, no logic) for LG Cast's screen mirroring service (Connect SDK's lgcast
 * part, not served), whose shrunk static accessor CallbackAdapter calls in a branch the app never
 * takes. */
package com.connectsdk.service.webos.lgcast.screenmirroring.service;

public class MirroringService {
    public static void d(MirroringService service) {}
}
