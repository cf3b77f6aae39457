/* Stand-in for the Connect SDK (not served): one TV with the services found for it. Its id is the
 * UUID that discovery read, so two objects for the same TV share it. getMacAddress is this app's
 * own addition. */
package com.connectsdk.device;

import com.connectsdk.core.Util;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice implements DeviceService.DeviceServiceListener {
    private String id;
    private String ipAddress;
    private String friendlyName;
    private String modelName;
    private String lastKnownIPAddress;
    private ServiceDescription serviceDescription;
    private final Map<String, DeviceService> services = new LinkedHashMap<>();
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();

    public ConnectableDevice() {
        id = UUID.randomUUID().toString();
    }

    public ConnectableDevice(ServiceDescription description) {
        this();
        setServiceDescription(description);
        if (description.getUUID() != null) id = description.getUUID();
    }

    public void setServiceDescription(ServiceDescription description) {
        serviceDescription = description;
        ipAddress = description.getIpAddress();
        lastKnownIPAddress = description.getIpAddress();
        friendlyName = description.getFriendlyName();
        modelName = description.getModelName();
    }

    public ServiceDescription getServiceDescription() { return serviceDescription; }

    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

    public String getIpAddress() { return ipAddress; }

    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }

    public String getLastKnownIPAddress() { return lastKnownIPAddress; }

    public void setLastKnownIPAddress(String ip) { lastKnownIPAddress = ip; }

    public String getFriendlyName() { return friendlyName; }

    public void setFriendlyName(String friendlyName) { this.friendlyName = friendlyName; }

    public String getModelName() { return modelName; }

    public String getMacAddress() { return serviceDescription == null ? null : serviceDescription.getMacAddress(); }

    /**
     * This stub only registers the service, keyed by its service id, while the Connect SDK also
     * tells listeners of the capabilities the new service adds.
     */
    public void addService(DeviceService service) {
        service.setListener(this);
        services.put(service.getServiceDescription().getServiceID(), service);
    }

    public void removeService(String serviceId) { services.remove(serviceId); }

    public Collection<DeviceService> getServices() { return new ArrayList<>(services.values()); }

    public DeviceService getServiceByName(String serviceId) { return services.get(serviceId); }

    /** The service of the given capability with the highest priority, or the first one. */
    public <T extends CapabilityMethods> T getCapability(Class<T> controllerClass) {
        DeviceService best = null;
        for (DeviceService service : services.values()) {
            if (!controllerClass.isInstance(service)) continue;
            if (best == null || service.getPriorityLevel(controllerClass).getValue() > best.getPriorityLevel(controllerClass).getValue()) {
                best = service;
            }
        }
        return controllerClass.cast(best);
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) { listeners.remove(listener); }

    /** Connects each connectable service, off the main thread; the answers come to this object. */
    public void connect() {
        for (final DeviceService service : services.values()) {
            if (service.isConnectable() && !service.isConnected()) {
                service.setListener(this);
                Util.runInBackground(service::connect);
            }
        }
    }

    public void disconnect() {
        for (DeviceService service : services.values()) service.disconnect();
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
        });
    }

    /**
     * With no services this stub reports not connected, while the Connect SDK counts connected
     * services against the total and so treats a device with no services as connected.
     */
    public boolean isConnected() {
        for (DeviceService service : services.values()) {
            if (service.isConnectable() && !service.isConnected()) return false;
        }
        return !services.isEmpty();
    }

    @Override
    public void onConnectionSuccess(DeviceService service) {
        Util.runOnUI(() -> {
            if (!isConnected()) return;
            for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this);
        });
    }

    @Override
    public void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onCapabilityUpdated(this, added, removed);
        });
    }

    @Override
    public void onDisconnect(DeviceService service, ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
        });
    }

    @Override
    public void onConnectionFailure(DeviceService service, ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(this, error);
        });
    }

    @Override
    public void onPairingRequired(DeviceService service, DeviceService.PairingType pairingType, Object pairingData) {
        Util.runOnUI(() -> {
            for (ConnectableDeviceListener l : listeners) l.onPairingRequired(this, service, pairingType);
        });
    }

    @Override
    public String toString() {
        return "ConnectableDevice(" + id + ", " + friendlyName + ", " + ipAddress + ", " + services.keySet() + ")";
    }
}
