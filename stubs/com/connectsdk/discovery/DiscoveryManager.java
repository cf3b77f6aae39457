/* Stand-in for the Connect SDK (not served): runs the registered discovery providers and joins what
 * they find into devices, one per IP address, each holding a service of the registered class.
 * Listeners are called on the main thread; a new listener first hears of the devices known. */
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager implements DiscoveryProviderListener {
    private static DiscoveryManager instance;

    private final Context context;
    private final Map<String, Class<? extends DeviceService>> deviceClasses = new LinkedHashMap<>();
    private final List<DiscoveryProvider> providers = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private boolean started;

    private DiscoveryManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized void init(Context context) {
        if (instance == null) instance = new DiscoveryManager(context);
    }

    public static synchronized DiscoveryManager getInstance() {
        // Before init this stub throws IllegalStateException, whereas the Connect SDK throws an
        // Error with this same message.
        if (instance == null) throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    /** Stops discovery and forgets the singleton (a new app start, or a test, begins afresh). */
    public static synchronized void destroy() {
        if (instance != null) instance.stop();
        instance = null;
    }

    public Context getContext() { return context; }

    public void registerDeviceService(Class<? extends DeviceService> deviceClass, Class<? extends DiscoveryProvider> providerClass) {
        DiscoveryFilter filter;
        try {
            filter = (DiscoveryFilter) deviceClass.getMethod("discoveryFilter").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(deviceClass + " has no discoveryFilter()", e);
        }
        DiscoveryProvider provider = null;
        for (DiscoveryProvider p : providers) {
            if (p.getClass() == providerClass) provider = p;
        }
        if (provider == null) {
            try {
                provider = providerClass.getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + providerClass, e);
            }
            provider.addListener(this);
            providers.add(provider);
        }
        deviceClasses.put(filter.getServiceId(), deviceClass);
        provider.addDeviceFilter(filter);
        if (started) provider.start();
    }

    public void addListener(final DiscoveryManagerListener listener) {
        if (listeners.contains(listener)) return;
        listeners.add(listener);
        Util.runOnUI(() -> {
            for (ConnectableDevice device : new ArrayList<>(devices.values())) {
                listener.onDeviceAdded(this, device);
            }
        });
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /** Starts the providers; when they already run, they search again. */
    public void start() {
        // While discovery already runs, this stub makes each provider search again, whereas the
        // Connect SDK's start returns at once while it is searching; the SDK also takes a Wi-Fi
        // multicast lock here, which this stub never does.
        boolean again = started;
        started = true;
        for (DiscoveryProvider provider : providers) {
            if (again) provider.rescan();
            else provider.start();
        }
    }

    public void stop() {
        started = false;
        for (DiscoveryProvider provider : providers) provider.stop();
    }

    public boolean isStarted() { return started; }

    @Override
    public void onServiceAdded(DiscoveryProvider provider, final ServiceDescription desc) {
        Util.runOnUI(() -> {
            Class<? extends DeviceService> cls = deviceClasses.get(desc.getServiceID());
            if (cls == null) return;
            ConnectableDevice device = devices.get(desc.getIpAddress());
            boolean isNew = device == null;
            if (isNew) {
                device = new ConnectableDevice(desc);
                devices.put(desc.getIpAddress(), device);
            } else {
                device.setServiceDescription(desc);
            }
            DeviceService service = device.getServiceByName(desc.getServiceID());
            if (service == null) {
                device.addService(DeviceService.getService(cls, desc, new ServiceConfig(desc)));
            } else {
                desc.setToken(service.getServiceDescription().getToken());
                service.setServiceDescription(desc);
            }
            for (DiscoveryManagerListener l : listeners) {
                if (isNew) l.onDeviceAdded(this, device);
                else l.onDeviceUpdated(this, device);
            }
        });
    }

    @Override
    public void onServiceRemoved(DiscoveryProvider provider, final ServiceDescription desc) {
        Util.runOnUI(() -> {
            ConnectableDevice device = devices.get(desc.getIpAddress());
            if (device == null) return;
            device.removeService(desc.getServiceID());
            if (!device.getServices().isEmpty()) return;
            devices.remove(desc.getIpAddress());
            for (DiscoveryManagerListener l : listeners) l.onDeviceRemoved(this, device);
        });
    }

    @Override
    public void onServiceDiscoveryFailed(DiscoveryProvider provider, final ServiceCommandError error) {
        Util.runOnUI(() -> {
            for (DiscoveryManagerListener l : listeners) l.onDiscoveryFailed(this, error);
        });
    }
}
