/* Stand-in for the Connect SDK (not served): the base of services that keep the app's context. */
package com.connectsdk.service;

import android.content.Context;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

public class DLNAService extends DeviceService {
    Context context;

    public DLNAService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
        context = DiscoveryManager.getInstance().getContext();
    }

    @Override
    public boolean isConnectable() { return true; }
}
