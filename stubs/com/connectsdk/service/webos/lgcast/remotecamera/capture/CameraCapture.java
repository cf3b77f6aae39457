/* Stand-in (declarations only, no logic): a library-internal type that the first commit's
 * multi-purpose listeners implement or call in branches no app job reaches. */
package com.connectsdk.service.webos.lgcast.remotecamera.capture;

public class CameraCapture {
    public interface ErrorCallback {
        void onError(String message);
    }
}
