/* Stand-in for the Connect SDK (not served): TV channel capability names. */
package com.connectsdk.service.capability;

public interface TVControl extends CapabilityMethods {
    String Channel_Up = "TVControl.Channel.Up";
    String Channel_Down = "TVControl.Channel.Down";
    String[] Capabilities = {Channel_Up, Channel_Down};
}
