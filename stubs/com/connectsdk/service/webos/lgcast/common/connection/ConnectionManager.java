/* Stand-in (declarations only, no logic): a library-internal type that the first commit's
 * multi-purpose listeners implement or call in branches no app job reaches. */
package com.connectsdk.service.webos.lgcast.common.connection;

import org.json.JSONObject;

public class ConnectionManager {
    public static void q(ConnectionManager manager, JSONObject json) {}

    public static void m(ConnectionManager manager) {}

    public static void o(ConnectionManager manager, String message) {}

    public static void k(ConnectionManager manager, JSONObject json) {}
}
