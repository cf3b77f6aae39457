/* Stand-in (declarations only, no logic) for LG Cast's camera capture (Connect SDK's lgcast part, not
 * served), whose error callback CallbackAdapter implements; nothing in the app calls it. */
package com.connectsdk.service.webos.lgcast.remotecamera.capture;

public class CameraCapture {
    public interface ErrorCallback {
        void onError(String message);
    }
}
