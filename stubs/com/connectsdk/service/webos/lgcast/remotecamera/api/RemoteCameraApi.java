/* Stand-in (declarations only, no logic) for LG Cast's remote camera API (Connect SDK's lgcast part,
 * not served), whose shrunk static accessor CallbackAdapter calls in a branch the app never takes. */
package com.connectsdk.service.webos.lgcast.remotecamera.api;

import android.content.Intent;
import com.connectsdk.service.capability.RemoteCameraControl;

public class RemoteCameraApi {
    public static void a(RemoteCameraControl.RemoteCameraStartListener listener, Intent intent) {}
}
