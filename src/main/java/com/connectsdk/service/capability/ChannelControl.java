/*
 * Declares the channel capability contract: requesting channels, opening one by id with a
 * ResponseListener, reading channels as strings, opening the e-manual, and reporting its priority
 * level.
 */
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

import java.util.List;

public interface ChannelControl extends CapabilityMethods
{
    public void requestChannel();
    public void openChannel(String id, ResponseListener<Object> listener);
    public void openEManual();
    public List<String> getChannel();

    public ChannelControl getChannelControl();
    public CapabilityPriorityLevel getChannelControlCapabilityLevel();
}
