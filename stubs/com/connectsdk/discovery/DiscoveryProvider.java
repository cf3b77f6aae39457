/* Stand-in for the Connect SDK (not served): one way of finding TVs on the network. */
package com.connectsdk.discovery;

import java.util.List;

public interface DiscoveryProvider {
    void start();

    void stop();

    void restart();

    void rescan();

    void reset();

    void addListener(DiscoveryProviderListener listener);

    void removeListener(DiscoveryProviderListener listener);

    void addDeviceFilter(DiscoveryFilter filter);

    void removeDeviceFilter(DiscoveryFilter filter);

    void setFilters(List<DiscoveryFilter> filters);

    boolean isEmpty();
}
