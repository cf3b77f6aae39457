/* Stand-in for the Connect SDK (not served): what discovery learnt about one service of a TV.
 * token and macAddress are this app's own additions to the SDK. */
package com.connectsdk.service.config;

import java.util.List;
import java.util.Map;

/**
 * Unlike the SDK's ServiceDescription, this one has no service filter, version, device object or
 * last-detection time, and cannot be read from or written to JSON.
 */
public class ServiceDescription {
    private String UUID;
    private String ipAddress;
    private String friendlyName;
    private String modelName;
    private String modelNumber;
    private String modelDescription;
    private String manufacturer;
    private String applicationURL;
    private List<String> serviceList;
    private Map<String, List<String>> responseHeaders;
    private String locationXML;
    private String serviceURI;
    private int port;
    private String serviceID;
    private String token;
    private String macAddress;

    public ServiceDescription() {}

    public ServiceDescription(String serviceID, String UUID, String ipAddress) {
        this.serviceID = serviceID;
        this.UUID = UUID;
        this.ipAddress = ipAddress;
    }

    public String getUUID() { return UUID; }
    public void setUUID(String UUID) { this.UUID = UUID; }
    public String getIpAddress() { return ipAddress; }
    public void setIpAddress(String ipAddress) { this.ipAddress = ipAddress; }
    public String getFriendlyName() { return friendlyName; }
    public void setFriendlyName(String friendlyName) { this.friendlyName = friendlyName; }
    public String getModelName() { return modelName; }
    public void setModelName(String modelName) { this.modelName = modelName; }
    public String getModelNumber() { return modelNumber; }
    public void setModelNumber(String modelNumber) { this.modelNumber = modelNumber; }
    public String getModelDescription() { return modelDescription; }
    public void setModelDescription(String modelDescription) { this.modelDescription = modelDescription; }
    public String getManufacturer() { return manufacturer; }
    public void setManufacturer(String manufacturer) { this.manufacturer = manufacturer; }
    public String getApplicationURL() { return applicationURL; }
    public void setApplicationURL(String applicationURL) { this.applicationURL = applicationURL; }
    public List<String> getServiceList() { return serviceList; }
    public void setServiceList(List<String> serviceList) { this.serviceList = serviceList; }
    public Map<String, List<String>> getResponseHeaders() { return responseHeaders; }
    public void setResponseHeaders(Map<String, List<String>> responseHeaders) { this.responseHeaders = responseHeaders; }
    public String getLocationXML() { return locationXML; }
    public void setLocationXML(String locationXML) { this.locationXML = locationXML; }
    public String getServiceURI() { return serviceURI; }
    public void setServiceURI(String serviceURI) { this.serviceURI = serviceURI; }
    public int getPort() { return port; }
    public void setPort(int port) { this.port = port; }
    public String getServiceID() { return serviceID; }
    public void setServiceID(String serviceID) { this.serviceID = serviceID; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public String getMacAddress() { return macAddress; }
    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }

    @Override
    public String toString() {
        return "ServiceDescription(" + serviceID + ", " + friendlyName + ", " + ipAddress + ":" + port + ", " + UUID + ")";
    }
}
