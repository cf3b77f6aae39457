/* Stand-in (declarations only, no logic): a library-internal type that the first commit's
 * multi-purpose listeners implement or call in branches no app job reaches. */
package com.connectsdk.service.webos.lgcast.remotecamera.api;

import android.content.Intent;
import com.connectsdk.service.capability.RemoteCameraControl;

public class RemoteCameraApi {
    public static void a(RemoteCameraControl.RemoteCameraStartListener listener, Intent intent) {}
}
