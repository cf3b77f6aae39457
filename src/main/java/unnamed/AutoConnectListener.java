/*
 * Discovery listener that reconnects to a previously used device. Each discovered device is
 * compared with a saved JSON record. A device matches only when its model name or friendly name
 * equals the saved name and its last known IP equals the saved IP. A match gets a connection
 * listener, the saved token if it offers the FireTV capability, and a connect request. Analytics
 * events mark both outcomes.
 */
package unnamed;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.FireTVService;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class AutoConnectListener implements DiscoveryManagerListener
{
    /**
     * JSON record of the last connected device, parsed again for every discovered device.
     */
    public final String lastDeviceJson;
    public final FirebaseAnalytics analytics;
    public final RemoteManager remoteManager;
    
    public AutoConnectListener(final String lastDeviceJson, final FirebaseAnalytics analytics, final RemoteManager remoteManager) {
        this.lastDeviceJson = lastDeviceJson;
        this.analytics = analytics;
        this.remoteManager = remoteManager;
    }
    
    /**
     * The saved JSON is parsed anew for each added device, so a malformed or incomplete record
     * fails on every discovery callback.
     */
    @Override
    public final void onDeviceAdded(final DiscoveryManager discoveryManager, final ConnectableDevice connectableDevice) {
        try {
            Logger.log("xxx searchAndAutoConnect device " + connectableDevice);
            Intrinsics.checkNotNullParameter(this.lastDeviceJson, "json");
            // getString and getLong throw JSONException when a key is missing or has the wrong
            // form. This makes "id", "serviceId", "mac" and "lastConnectedTime" required fields
            // even though their values are discarded.
            final JSONObject obj = new JSONObject(this.lastDeviceJson);
            Intrinsics.checkNotNullExpressionValue(obj.getString("id"), "jsonObject.getString(\"id\")");
            Intrinsics.checkNotNullExpressionValue(obj.getString("serviceId"), "jsonObject.getString(\"serviceId\")");
            final String savedName = obj.getString("name");
            Intrinsics.checkNotNullExpressionValue(savedName, "jsonObject.getString(\"name\")");
            final String savedIp = obj.getString("ip");
            Intrinsics.checkNotNullExpressionValue(savedIp, "jsonObject.getString(\"ip\")");
            Intrinsics.checkNotNullExpressionValue(obj.getString("mac"), "jsonObject.getString(\"mac\")");
            final String savedToken = obj.getString("token");
            Intrinsics.checkNotNullExpressionValue(savedToken, "jsonObject.getString(\"token\")");
            obj.getLong("lastConnectedTime");
            // Trace with a null device: both name comparisons are null against a non-null saved
            // name, so they are false, and the left operand of || is true. The method then logs
            // "not matched" and returns before the device is dereferenced. A device named like the
            // saved record but with a different IP also ends up here.
            if (!Intrinsics.areEqual((connectableDevice != null) ? connectableDevice.getModelName() : null, savedName)
                    && !Intrinsics.areEqual((connectableDevice != null) ? connectableDevice.getFriendlyName() : null, savedName)
                    || !Intrinsics.areEqual(connectableDevice.getLastKnownIPAddress(), savedIp)) {
                this.analytics.logEvent("auto_connect_scan_not_matched", null);
                return;
            }
            // The listener is attached before connect() so that ready and failure callbacks from
            // this connection attempt reach it.
            connectableDevice.addListener(new AutoConnectDeviceListener(this.remoteManager, this.analytics));
            // The token is pushed only when the device exposes the FireTV capability. Other
            // devices connect without it.
            final FireTVService fireTVService = connectableDevice.getCapability(FireTVService.class);
            if (fireTVService != null) {
                // The saved token is set before connect() so that it is already in place when the
                // connection starts.
                fireTVService.updateToken(savedToken);
            }
            connectableDevice.connect();
            this.analytics.logEvent("auto_connect_request", null);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void onDeviceRemoved(final DiscoveryManager discoveryManager, final ConnectableDevice connectableDevice) {
    }
    
    @Override
    public final void onDeviceUpdated(final DiscoveryManager discoveryManager, final ConnectableDevice connectableDevice) {
    }
    
    /**
     * Discovery failures are only logged, and no analytics event is recorded for them.
     */
    @Override
    public final void onDiscoveryFailed(final DiscoveryManager discoveryManager, final ServiceCommandError serviceCommandError) {
        Logger.log("onDiscoveryFailed: " + ((serviceCommandError != null) ? serviceCommandError.getMessage() : null));
    }
    
    // rethrows checked exceptions (such as JSONException) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
