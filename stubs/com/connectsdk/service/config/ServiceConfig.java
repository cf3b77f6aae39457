/* Stand-in for the Connect SDK (not served): the settings a service is created with. */
package com.connectsdk.service.config;

public class ServiceConfig {
    private final String serviceUUID;

    public ServiceConfig(ServiceDescription desc) {
        serviceUUID = desc.getUUID();
    }

    public String getServiceUUID() { return serviceUUID; }
}
