/* Stand-in for the Connect SDK (not served): one way of talking to a TV. reportConnectFail is
 * this app's own addition. */
package com.connectsdk.service;

import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.List;

public class DeviceService implements CapabilityMethods {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    protected PairingType pairingType = PairingType.NONE;
    protected ServiceDescription serviceDescription;
    protected ServiceConfig serviceConfig;
    protected boolean connected;
    protected DeviceServiceListener listener;
    private List<String> capabilities = new ArrayList<>();

    public DeviceService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        this.serviceDescription = serviceDescription;
        this.serviceConfig = serviceConfig;
        updateCapabilities();
    }

    /** Creates a service of the given class, as discovery does for each service it finds. */
    public static DeviceService getService(Class<? extends DeviceService> cls, ServiceDescription desc, ServiceConfig config) {
        try {
            return cls.getConstructor(ServiceDescription.class, ServiceConfig.class).newInstance(desc, config);
        } catch (ReflectiveOperationException e) {
            // A reflection failure throws IllegalArgumentException in this stub, unlike the
            // Connect SDK, whose getService prints the exception and returns null.
            throw new IllegalArgumentException("Cannot create " + cls, e);
        }
    }

    public void connect() {}

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() { return connected; }

    public boolean isConnectable() { return false; }

    public CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> cls) {
        return CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    protected void updateCapabilities() {}

    public void setCapabilities(List<String> capabilities) {
        List<String> removed = new ArrayList<>(this.capabilities);
        removed.removeAll(capabilities);
        List<String> added = new ArrayList<>(capabilities);
        added.removeAll(this.capabilities);
        this.capabilities = capabilities;
        if (listener != null) listener.onCapabilitiesUpdated(this, added, removed);
    }

    public List<String> getCapabilities() { return capabilities; }

    public ServiceDescription getServiceDescription() { return serviceDescription; }

    public void setServiceDescription(ServiceDescription serviceDescription) { this.serviceDescription = serviceDescription; }

    public ServiceConfig getServiceConfig() { return serviceConfig; }

    public String getServiceName() { return serviceDescription.getServiceID(); }

    public DeviceServiceListener getListener() { return listener; }

    public void setListener(DeviceServiceListener listener) { this.listener = listener; }

    public PairingType getPairingType() { return pairingType; }

    /** true: the service is connected; false: it was disconnected. */
    protected void reportConnected(boolean ready) {
        if (listener == null) return;
        if (ready) listener.onConnectionSuccess(this);
        else listener.onDisconnect(this, null);
    }

    protected void reportConnectFail(String message) {
        if (listener != null) listener.onConnectionFailure(this, new ServiceCommandError(message));
    }

    @Override
    public String toString() { return getClass().getSimpleName() + "(" + serviceDescription + ")"; }

    public interface DeviceServiceListener {
        void onConnectionSuccess(DeviceService service);

        void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed);

        void onDisconnect(DeviceService service, ServiceCommandError error);

        void onConnectionFailure(DeviceService service, ServiceCommandError error);

        void onPairingRequired(DeviceService service, PairingType pairingType, Object pairingData);
    }
}
