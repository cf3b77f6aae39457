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
    public final String configJson;
    public final FirebaseAnalytics analytics;
    public final RemoteManager connectionState;
    
    public AutoConnectListener(final String configJson, final FirebaseAnalytics analytics, final RemoteManager connectionState) {
        this.configJson = configJson;
        this.analytics = analytics;
        this.connectionState = connectionState;
    }
    
    @Override
    public final void onDeviceAdded(final DiscoveryManager discoveryManager, final ConnectableDevice connectableDevice) {
        try {
            Logger.log("xxx searchAndAutoConnect device " + connectableDevice);
            Intrinsics.checkNotNullParameter(this.configJson, "json");
            final JSONObject obj = new JSONObject(this.configJson);
            Intrinsics.checkNotNullExpressionValue(obj.getString("id"), "jsonObject.getString(\"id\")");
            Intrinsics.checkNotNullExpressionValue(obj.getString("serviceId"), "jsonObject.getString(\"serviceId\")");
            final String string = obj.getString("name");
            Intrinsics.checkNotNullExpressionValue(string, "jsonObject.getString(\"name\")");
            final String string2 = obj.getString("ip");
            Intrinsics.checkNotNullExpressionValue(string2, "jsonObject.getString(\"ip\")");
            Intrinsics.checkNotNullExpressionValue(obj.getString("mac"), "jsonObject.getString(\"mac\")");
            final String string3 = obj.getString("token");
            Intrinsics.checkNotNullExpressionValue(string3, "jsonObject.getString(\"token\")");
            obj.getLong("lastConnectedTime");
            if (!Intrinsics.areEqual((connectableDevice != null) ? connectableDevice.getModelName() : null, string)
                    && !Intrinsics.areEqual((connectableDevice != null) ? connectableDevice.getFriendlyName() : null, string)
                    || !Intrinsics.areEqual(connectableDevice.getLastKnownIPAddress(), string2)) {
                this.analytics.logEvent("auto_connect_scan_not_matched", null);
                return;
            }
            connectableDevice.addListener(new AutoConnectDeviceListener(this.connectionState, this.analytics));
            final FireTVService fireTVService = connectableDevice.getCapability(FireTVService.class);
            if (fireTVService != null) {
                fireTVService.updateToken(string3);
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
