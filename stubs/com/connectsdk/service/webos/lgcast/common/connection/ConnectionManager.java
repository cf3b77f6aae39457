/* Stand-in (declarations only, no logic) for LG Cast's connection manager (Connect SDK's lgcast part,
 * not served), whose shrunk static accessors the multi-purpose listeners and DispatchRunnable call
 * in branches the app never takes. */
package com.connectsdk.service.webos.lgcast.common.connection;

import org.json.JSONObject;

public class ConnectionManager {
    public static void q(ConnectionManager manager, JSONObject json) {}

    public static void m(ConnectionManager manager) {}

    public static void o(ConnectionManager manager, String message) {}

    public static void k(ConnectionManager manager, JSONObject json) {}
}
