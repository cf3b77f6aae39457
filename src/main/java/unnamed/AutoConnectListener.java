package unnamed;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.FireTVService;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.firebase.analytics.FirebaseAnalytics;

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
            Logger.INSTANCE.getClass();
            Logger.log("xxx searchAndAutoConnect device " + connectableDevice);
            Checks.checkParameterNotNull("json", this.configJson);
            final JSONObject obj = new JSONObject(this.configJson);
            Checks.checkValueNotNull("jsonObject.getString(\"id\")", obj.getString(""));
            Checks.checkValueNotNull("jsonObject.getString(\"serviceId\")", obj.getString("serviceId"));
            final String string = obj.getString("name");
            Checks.checkValueNotNull("jsonObject.getString(\"name\")", string);
            final String string2 = obj.getString("");
            Checks.checkValueNotNull("jsonObject.getString(\"ip\")", string2);
            Checks.checkValueNotNull("jsonObject.getString(\"mac\")", obj.getString("mac"));
            final String string3 = obj.getString("token");
            Checks.checkValueNotNull("jsonObject.getString(\"token\")", string3);
            obj.getLong("lastConnectedTime");
            if (!Checks.areEqual((connectableDevice != null) ? connectableDevice.getModelName() : null, string)
                    && !Checks.areEqual((connectableDevice != null) ? connectableDevice.getFriendlyName() : null, string)
                    || !Checks.areEqual(connectableDevice.getLastKnownIPAddress(), string2)) {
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
        final Logger logger = Logger.INSTANCE;
        LogHelper.appendAndLog(LogHelper.newBuilder("onDiscoveryFailed: "), (serviceCommandError != null) ? serviceCommandError.getMessage() : null, logger);
    }
    
    // rethrows checked exceptions (such as JSONException) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
