/* Stand-in for the Connect SDK (not served): what the TV opened for a cast, to close it again. */
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.listeners.ResponseListener;

public class LaunchSession {
    private final String appId;
    private final DeviceService service;

    public LaunchSession(String appId, DeviceService service) {
        this.appId = appId;
        this.service = service;
    }

    public String getAppId() { return appId; }

    public DeviceService getService() { return service; }

    /** Stops what the session plays. */
    public void close(ResponseListener<Object> listener) {
        if (service instanceof MediaControl) {
            ((MediaControl) service).stop(listener);
        }
    }
}
