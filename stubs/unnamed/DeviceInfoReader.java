/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a Samsung TV's info reply: {"device":{"name":..,"wifiMac":..},...}. */
public final class DeviceInfoReader {
    public DeviceInfo read(String body) throws JSONException {
        JSONObject device = new JSONObject(body).getJSONObject("device");
        return new DeviceInfo(device.optString("name"), device.optString("wifiMac"));
    }
}
