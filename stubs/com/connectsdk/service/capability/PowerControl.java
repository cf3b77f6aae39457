/* Stand-in for the Connect SDK (not served): power capability names. */
package com.connectsdk.service.capability;

public interface PowerControl extends CapabilityMethods {
    String Off = "PowerControl.Off";
    String On = "PowerControl.On";
    String[] Capabilities = {Off, On};
}
