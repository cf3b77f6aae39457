/* Stand-in for the Connect SDK (not served): which service a discovery provider looks for. */
package com.connectsdk.discovery;

public class DiscoveryFilter {
    private final String serviceId;
    private final String serviceFilter;

    public DiscoveryFilter(String serviceId, String serviceFilter) {
        this.serviceId = serviceId;
        this.serviceFilter = serviceFilter;
    }

    public String getServiceId() { return serviceId; }

    /** For SSDP providers, the search target (ST). */
    public String getServiceFilter() { return serviceFilter; }
}
