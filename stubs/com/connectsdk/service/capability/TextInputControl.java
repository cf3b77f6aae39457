/* Stand-in for the Connect SDK (not served): typing on the TV. sendText(String, String) is this
 * app's own addition. */
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;

public interface TextInputControl extends CapabilityMethods {
    String Send = "TextInputControl.Send";
    String[] Capabilities = {Send};

    TextInputControl getTextInputControl();

    CapabilityPriorityLevel getTextInputControlCapabilityLevel();

    ServiceSubscription<TextInputStatusListener> subscribeTextInputStatus(TextInputStatusListener listener);

    void sendText(String input);

    void sendText(String input, String action);

    void sendEnter();

    void sendDelete();

    interface TextInputStatusListener extends ResponseListener<Object> {}
}
