/*
 * Connection-event listener used during automatic reconnection to a saved device. Only two events
 * have effects beyond logging. A ready device is handed to the remote manager and marked as
 * auto-connected, while a failed connection records an analytics event. Pairing, capability and
 * disconnect events are only logged.
 */
package unnamed;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public final class AutoConnectDeviceListener implements ConnectableDeviceListener
{
    public final FirebaseAnalytics analytics;
    public final RemoteManager remoteManager;
    
    public AutoConnectDeviceListener(final RemoteManager remoteManager, final FirebaseAnalytics analytics) {
        this.remoteManager = remoteManager;
        this.analytics = analytics;
    }
    
    @Override
    public final void onCapabilityUpdated(final ConnectableDevice connectableDevice, final List<String> list, final List<String> list2) {
        Logger.log("searchAndAutoConnect - onCapabilityUpdated");
    }
    
    @Override
    public final void onConnectionFailed(final ConnectableDevice connectableDevice, final ServiceCommandError serviceCommandError) {
        Logger.log("searchAndAutoConnect - onConnectionFailed");
        this.analytics.logEvent("auto_connect_fail", null);
    }
    
    @Override
    public final void onDeviceDisconnected(final ConnectableDevice connectableDevice) {
        Logger.log("searchAndAutoConnect - onDeviceDisconnected");
    }
    
    /**
     * The manager receives the device before autoConnected is set, so code that runs inside
     * RemoteManager.onDeviceReady still sees the flag's previous value.
     */
    @Override
    public final void onDeviceReady(final ConnectableDevice connectedDevice) {
        Logger.log("searchAndAutoConnect - onDeviceReady");
        this.remoteManager.onDeviceReady(connectedDevice);
        // Nothing in this listener ever sets the flag back to false.
        this.remoteManager.autoConnected = true;
        // The success event is logged only after the device has been handed over and flagged.
        this.analytics.logEvent("auto_connect_success", null);
    }
    
    @Override
    public final void onPairingRequired(final ConnectableDevice connectableDevice, final DeviceService deviceService, final DeviceService.PairingType pairingType) {
        Logger.log("searchAndAutoConnect - onPairingRequired");
    }
}
