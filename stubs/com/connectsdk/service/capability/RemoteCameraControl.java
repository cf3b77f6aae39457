/* Stand-in (declarations only, no logic) for Connect SDK's remote camera capability, whose start
 * listener CallbackAdapter hands to the LG Cast camera API in a branch the app never takes. */
package com.connectsdk.service.capability;

public interface RemoteCameraControl {
    interface RemoteCameraStartListener {
    }
}
