/*
 * Finds TVs through a shared DeviceSearch and turns each found TvService into a ServiceDescription
 * for discovery listeners. start makes this provider the search's found listener and starts every
 * discovery source, unless one is already searching. onFound derives the host from the service URI
 * and fetches device info. It then reads the device description in the background, fills in the
 * description, adds the saved pairing token, stores the result in foundServices by service id and
 * notifies listeners on the UI thread. The isRunning flag makes repeated start calls do nothing
 * until stop clears it.
 */
package com.connectsdk.discovery.provider;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.discovery.DiscoveryProvider;
import com.connectsdk.discovery.DiscoveryProviderListener;
import com.connectsdk.discovery.provider.ssdp.SSDPDevice;
import com.connectsdk.service.config.ServiceDescription;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import unnamed.BackgroundRunner;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoReader;
import unnamed.DeviceInfoRequest;
import unnamed.DeviceSearch;
import unnamed.DiscoverySource;
import unnamed.PrimaryDefaultSource;
import unnamed.RequestError;
import unnamed.DeviceInfoCallback;
import unnamed.ResultCallbackAdapter;
import unnamed.SecondaryDefaultSource;
import unnamed.SourceStartTask;
import unnamed.SourceStopTask;
import unnamed.StandbyTvTask;
import unnamed.StandbyTvTracker;
import unnamed.TvService;

public class SamsungTVDiscoveryProvider implements DiscoveryProvider, DeviceSearch.OnFoundListener {

    /**
     * Descriptions keyed by TvService id, so a repeat find with the same id replaces the earlier
     * entry. reset empties the map and isEmpty reads it.
     */
    public ConcurrentHashMap<String, ServiceDescription> foundServices = new ConcurrentHashMap<>();
    /**
     * Copy-on-write, so listeners can be added or removed while the UI-thread loop in onFound
     * iterates over them.
     */
    public CopyOnWriteArrayList<DiscoveryProviderListener> serviceListeners = new CopyOnWriteArrayList<>();

    /**
     * The process-wide DeviceSearch.instance, so start and stop of every provider act on the same
     * list of sources.
     */
    private DeviceSearch search;

    Context context;

    private boolean isRunning;

    public SamsungTVDiscoveryProvider(Context context) {
        // The shared search is built with the first context passed in; later constructions reuse
        // it and keep their own context only for preferences.
        if (DeviceSearch.instance == null)
            DeviceSearch.instance = new DeviceSearch(context);
        search = DeviceSearch.instance;
        this.context = context;
    }

    @Override
    public void addDeviceFilter(DiscoveryFilter filter) {

    }

    @Override
    public void addListener(DiscoveryProviderListener listener) {
        serviceListeners.add(listener);
    }

    @Override
    public boolean isEmpty() {
        return foundServices.isEmpty();
    }

    @Override
    public void onFound(final TvService service) {
        String address = String.valueOf(service.uri).split(":")[1].substring(2);


        URL url;

        try {
            // The device description is read from port 9197 of that host; a malformed URL is
            // rethrown unchecked out of onFound.
            url = new URL("http://" + address + ":9197/dmr");
        } catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }

        // At first only the address, id and UUID are set; the rest is filled in asynchronously.
        // The fixed service id also serves as the preferences key for the token.
        final ServiceDescription description = new ServiceDescription();
        description.setIpAddress(address);
        description.setServiceID("TIZEN");
        description.setUUID(service.id);

        // Nothing is stored or reported until this request succeeds; onError does nothing, so a
        // failed request leaves the service out of foundServices.
        DeviceInfoRequest.fetch(service.uri, 30000, new ResultCallbackAdapter(new DeviceInfoCallback<DeviceInfo>() {
            @Override
            public void onSuccess(final DeviceInfo deviceInfo) {
                // Building the SSDPDevice reads the description over the network, so it runs off
                // the calling thread.
                Util.runInBackground(new Runnable() {
                    public void run() {
                        SSDPDevice device = null;
                        try {
                            device = new SSDPDevice(url, null);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (ParserConfigurationException e) {
                            e.printStackTrace();
                        } catch (SAXException e) {
                            e.printStackTrace();
                        }

                        // If reading the description failed, device is null and the description is
                        // still stored and reported, with only the address, id and UUID and no MAC
                        // address or token.
                        if (device != null) {
                            device.UUID = service.id;

                            description.setFriendlyName(device.friendlyName);
                            description.setModelName(device.modelName);
                            description.setModelNumber(device.modelNumber);
                            description.setModelDescription(device.modelDescription);
                            description.setManufacturer(device.manufacturer);

                            description.setApplicationURL(device.applicationURL);

                            description.setServiceList(device.serviceList);
                            description.setResponseHeaders(device.headers);

                            description.setLocationXML(device.locationXML);

                            description.setServiceURI(device.serviceURI);
                            description.setPort(device.port);

                            description.setMacAddress(deviceInfo.macAddress);

                            // This is the token the service saves after pairing, under the same
                            // file name and service-id key; it stays null until a pairing has
                            // stored one.
                            SharedPreferences prefs = context.getSharedPreferences("SAMSUNGTV_TOKEN", 0);
                            String token = prefs.getString(description.getServiceID(), null);
                            description.setToken(token);
                        }

                        // The description is stored before listeners are notified, so isEmpty is
                        // already false when onServiceAdded runs.
                        foundServices.put(service.id, description);

                        Util.runOnUI(new Runnable() {
                            @Override
                            public void run() {
                                for (DiscoveryProviderListener listener : serviceListeners) {
                                    listener.onServiceAdded(SamsungTVDiscoveryProvider.this, description);
                                }
                            }
                        });

                    }
                });
            }

            @Override
            public void onError(RequestError error) {

            }
        }, new DeviceInfoReader()));


    }

    @Override
    public void removeDeviceFilter(DiscoveryFilter filter) {

    }

    @Override
    public void removeListener(DiscoveryProviderListener listener) {
        serviceListeners.remove(listener);
    }

    @Override
    public void rescan() {
        restart();
    }

    /**
     * Clears found services and then stops; stop on its own keeps them, so only reset makes
     * isEmpty true again.
     */
    @Override
    public void reset() {
        foundServices.clear();
        stop();
    }

    @Override
    public void restart() {
        // stop must come first: it clears isRunning, and without that start would return at once.
        stop();
        start();
    }

    @Override
    public void setFilters(List<DiscoveryFilter> list) {

    }

    @Override
    public void start() {
        Log.d("SamsungTVDiscoveryProvider", "start");

        // A second start without stop returns here, before the found listener is set or any source
        // is touched.
        if (isRunning) {
            return;
        }
        isRunning = true;

        // Routes DeviceSearch finds to onFound; because the search is shared, only the provider
        // that set this field last receives finds.
        this.search.foundListener = this;

        // A new search is only started when no source is searching yet.
        boolean alreadySearching = false;
        for (DiscoverySource source : search.providers) {
            if (source.searching) {
                alreadySearching = true;
                break;
            }
        }
        if (!alreadySearching) {
            // The two default sources are added only when the list is empty, and they stay in the
            // shared list for later starts.
            if (search.providers.isEmpty()) {
                Log.w("Search", "No search providers specified. Adding default providers...");
                search.providers.add(new PrimaryDefaultSource(search.context, search.providerListener));
                search.providers.add(new SecondaryDefaultSource(search.context, search.providerListener));
            }
            // Before any start task is queued, this resets the search's found set and sets both
            // counters to the number of sources, for example 2 with only the default sources.
            search.foundServices.clear();
            search.pendingCount = search.providerCount = search.providers.size();
            for (DiscoverySource source : search.providers) {
                // Each source is started on the background runner, so start returns without
                // waiting for the sources.
                BackgroundRunner.execute(new SourceStartTask(search, source));
            }
            Log.d("Search", "start() called & Discovery started.");
            // The standby tracker is created once per process and attached to the search on each
            // fresh start.
            if (StandbyTvTracker.instance == null) {
                StandbyTvTracker.instance = new StandbyTvTracker(search.context, search.providerListener);
            }
            StandbyTvTracker tracker = StandbyTvTracker.instance;
            search.standbyTracker = tracker;
            // The timer runs StandbyTvTask once, 7000 ms after start, on a daemon thread, so it
            // does not keep the process alive.
            new Timer("showStandbyTVTimer", true).schedule(new StandbyTvTask(tracker), 7000L);
        }
    }

    @Override
    public void stop() {
        Log.d("SamsungTVDiscoveryProvider", "stop");
        // The flag is cleared even while the sources still run, so a later start goes ahead. Found
        // services are kept.
        isRunning = false;

        // A stop task is queued for every source in the shared list, including sources another
        // provider started.
        for (DiscoverySource source : search.providers) {
            BackgroundRunner.execute(new SourceStopTask(search, source));
        }
    }
}
