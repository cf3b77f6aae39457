/* Stand-in for the Connect SDK (not served): finds Fire TVs by SSDP (SSDPClient, pointed at the
 * network or at this machine by the system property "connectsdk.ssdp.targets"), reads the
 * description at each answer's LOCATION and reports the devices made by Amazon. Their remote API
 * is reached on the port in the system property "connectsdk.firetv.port" (default 8080). A TV that
 * no longer answers a search is reported removed. */
package com.connectsdk.discovery.provider;

import android.content.Context;
import android.util.Log;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.discovery.DiscoveryProviderListener;
import com.connectsdk.discovery.provider.ssdp.SSDPClient;
import com.connectsdk.discovery.provider.ssdp.SSDPDevice;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceDescription;

import java.net.URL;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FireTVDiscoveryProvider implements DiscoveryProvider {
    public static final String PORT_PROPERTY = "connectsdk.firetv.port";
    private static final String TAG = "FireTVDiscovery";
    private static final int SEARCH_MS = 2000;

    private final List<DiscoveryProviderListener> listeners = new CopyOnWriteArrayList<>();
    private final List<DiscoveryFilter> filters = new CopyOnWriteArrayList<>();
    private final Map<String, ServiceDescription> found = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private volatile boolean running;

    /**
     * The context is ignored in this stub, while the Connect SDK's provider builds its discovery
     * controller from it.
     */
    public FireTVDiscoveryProvider(Context context) {}

    @Override
    public void start() {
        if (running) return;
        running = true;
        executor.execute(this::search);
    }

    @Override
    public void stop() { running = false; }

    @Override
    public void restart() {
        stop();
        start();
    }

    @Override
    public void rescan() {
        if (running) executor.execute(this::search);
        else start();
    }

    @Override
    public void reset() {
        stop();
        found.clear();
    }

    @Override
    public void addListener(DiscoveryProviderListener listener) { listeners.add(listener); }

    @Override
    public void removeListener(DiscoveryProviderListener listener) { listeners.remove(listener); }

    @Override
    public void addDeviceFilter(DiscoveryFilter filter) { filters.add(filter); }

    @Override
    public void removeDeviceFilter(DiscoveryFilter filter) { filters.remove(filter); }

    @Override
    public void setFilters(List<DiscoveryFilter> list) {
        filters.clear();
        filters.addAll(list);
    }

    @Override
    public boolean isEmpty() { return filters.isEmpty(); }

    private void search() {
        Set<String> seen = new HashSet<>();
        try {
            for (DiscoveryFilter filter : filters) {
                SSDPClient.search(filter.getServiceFilter(), SEARCH_MS, headers -> onAnswer(filter, headers.get("LOCATION"), seen));
            }
        } catch (Exception e) {
            Log.w(TAG, "search failed", e);
            for (DiscoveryProviderListener l : listeners) l.onServiceDiscoveryFailed(this, new ServiceCommandError(e.toString()));
            return;
        }
        if (!running) return;
        for (String uuid : found.keySet()) {
            if (seen.contains(uuid)) continue;
            ServiceDescription gone = found.remove(uuid);
            for (DiscoveryProviderListener l : listeners) l.onServiceRemoved(this, gone);
        }
    }

    private void onAnswer(DiscoveryFilter filter, String location, Set<String> seen) {
        if (!running || location == null) return;
        try {
            SSDPDevice device = new SSDPDevice(new URL(location), filter.getServiceFilter());
            if (device.UUID == null || seen.contains(device.UUID)
                    || device.manufacturer == null || !device.manufacturer.toLowerCase().contains("amazon")) return;
            seen.add(device.UUID);
            ServiceDescription desc = new ServiceDescription(filter.getServiceId(), device.UUID, device.ipAddress);
            desc.setFriendlyName(device.friendlyName);
            desc.setModelName(device.modelName);
            desc.setModelNumber(device.modelNumber);
            desc.setModelDescription(device.modelDescription);
            desc.setManufacturer(device.manufacturer);
            desc.setApplicationURL(device.applicationURL);
            desc.setServiceList(device.serviceList);
            desc.setResponseHeaders(device.headers);
            desc.setLocationXML(device.locationXML);
            desc.setServiceURI(device.serviceURI);
            desc.setPort(Integer.getInteger(PORT_PROPERTY, 8080));
            found.put(device.UUID, desc);
            for (DiscoveryProviderListener l : listeners) l.onServiceAdded(this, desc);
        } catch (Exception e) {
            Log.w(TAG, "cannot read " + location, e);
        }
    }
}
