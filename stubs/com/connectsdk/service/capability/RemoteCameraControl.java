/* Stand-in (declarations only, no logic): a library-internal type that the first commit's
 * multi-purpose listeners implement or call in branches no app job reaches. */
package com.connectsdk.service.capability;

public interface RemoteCameraControl {
    interface RemoteCameraStartListener {
    }
}
