/* Stand-in (declarations only, no logic) for LG Cast's camera service (Connect SDK's lgcast part, not
 * served), whose shrunk static accessor CallbackAdapter calls in a branch the app never takes. */
package com.connectsdk.service.webos.lgcast.remotecamera.service;

public class CameraService {
    public static void a(CameraService service, String message) {}
}
