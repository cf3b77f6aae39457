/* Stand-in for the Connect SDK (not served): an SSDP search. The M-SEARCH goes to every address in
 * the system property "connectsdk.ssdp.targets" (host:port, comma-separated; default the SSDP
 * multicast group 239.255.255.250:1900 of the network; 127.0.0.1:1900 points it at this machine);
 * each answer's headers are reported, names in upper case. */
package com.connectsdk.discovery.provider.ssdp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class SSDPClient {
    public static final String TARGETS_PROPERTY = "connectsdk.ssdp.targets";

    public interface Listener {
        void onAnswer(Map<String, String> headers);
    }

    private SSDPClient() {}

    /** Sends the search and reports the answers that come within searchMs; returns after it. */
    public static void search(String st, int searchMs, Listener listener) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            for (String target : System.getProperty(TARGETS_PROPERTY, "239.255.255.250:1900").split(",")) {
                String[] hostPort = target.trim().split(":");
                byte[] msg = ("M-SEARCH * HTTP/1.1\r\nHOST: " + target.trim() + "\r\nMAN: \"ssdp:discover\"\r\nMX: 1\r\nST: "
                        + st + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(msg, msg.length, new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1]))));
            }
            long end = System.currentTimeMillis() + searchMs;
            byte[] buffer = new byte[4096];
            while (System.currentTimeMillis() < end) {
                socket.setSoTimeout((int) Math.max(1, end - System.currentTimeMillis()));
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException e) {
                    break;
                }
                String[] lines = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).split("\r\n");
                if (!lines[0].startsWith("HTTP/1.1 200")) continue;
                Map<String, String> headers = new HashMap<>();
                for (String line : lines) {
                    int colon = line.indexOf(':');
                    if (colon > 0) headers.put(line.substring(0, colon).trim().toUpperCase(), line.substring(colon + 1).trim());
                }
                if (st.equals(headers.get("ST"))) listener.onAnswer(headers);
            }
        }
    }
}
