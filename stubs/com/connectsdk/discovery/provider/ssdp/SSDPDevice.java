/* Stand-in for the Connect SDK (not served): a UPnP device description, read from its address. */
package com.connectsdk.discovery.provider.ssdp;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

public class SSDPDevice {
    public String ST;
    public String ipAddress;
    public int port;
    public String serviceURI;
    public String locationXML;
    public String friendlyName;
    public String modelName;
    public String modelNumber;
    public String modelDescription;
    public String manufacturer;
    public String applicationURL;
    public String UUID;
    public List<String> serviceList = new ArrayList<>();
    public Map<String, List<String>> headers;

    public SSDPDevice(URL url, String st) throws IOException, ParserConfigurationException, SAXException {
        ST = st;
        ipAddress = url.getHost();
        port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
        serviceURI = url.getProtocol() + "://" + ipAddress + ":" + port;
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try (InputStream in = connection.getInputStream()) {
            headers = connection.getHeaderFields();
            applicationURL = connection.getHeaderField("Application-URL");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            locationXML = out.toString(StandardCharsets.UTF_8.name());
        } finally {
            connection.disconnect();
        }
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(locationXML)));
        friendlyName = text(doc, "friendlyName");
        modelName = text(doc, "modelName");
        modelNumber = text(doc, "modelNumber");
        modelDescription = text(doc, "modelDescription");
        manufacturer = text(doc, "manufacturer");
        String udn = text(doc, "UDN");
        UUID = udn != null && udn.startsWith("uuid:") ? udn.substring(5) : udn;
        NodeList types = doc.getElementsByTagName("serviceType");
        for (int i = 0; i < types.getLength(); i++) serviceList.add(types.item(i).getTextContent().trim());
    }

    private static String text(Document doc, String tag) {
        NodeList nodes = doc.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }
}
