/*
 * Keeps one shared manager that finds Fire TV devices on the network, connects to one of them and
 * sends it remote-control keys. getInstance sets up the discovery manager once for Fire TV only.
 * searchDevices makes this object its listener, and each added, updated or removed device goes
 * through updateListDevice or a removal into the devices list. That list is flattened to one entry
 * per service and handed to listener.onDevicesListed. connect registers this object on the chosen
 * device; a pairing request goes to the listener and is answered through verifyCode, and
 * onDeviceReady stores the device, saves it as JSON in preferences and sets the connected flag.
 * The key and direction senders act only on the device stored by onDeviceReady, and lastUpdateTime
 * spaces out the discovery callbacks.
 */
package unnamed

import android.content.Context
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.discovery.DiscoveryManagerListener
import com.connectsdk.discovery.provider.FireTVDiscoveryProvider
import com.connectsdk.service.DeviceService
import com.connectsdk.service.FireTVService
import com.connectsdk.service.command.ServiceCommandError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class RemoteManager private constructor() : DiscoveryManagerListener, ConnectableDeviceListener {

    /**
     * True only from the end of onDeviceReady until disconnect, reset or onDeviceDisconnected;
     * disconnect does nothing while it is false.
     */
    private var connected = false
    var discoveryManager: DiscoveryManager? = null
    var listener: DeviceListener? = null
    /**
     * Set by onDeviceReady; while it is null, or lacks the FireTVService capability, every key and
     * direction call does nothing and no callback runs.
     */
    @JvmField var connectedDevice: ConnectableDevice? = null
    /**
     * Only reset changes it here, back to false.
     */
    @JvmField var autoConnected = false
    /**
     * Stamped at the start of each updateListDevice call, even one that drops its device;
     * onDeviceAdded, onDeviceRemoved and onDeviceUpdated compare against it with windows of 300,
     * 500 and 1000 ms.
     */
    private var lastUpdateTime: Long = 0
    private var listedDevices = ArrayList<ConnectableDevice>()
    /**
     * Discovered TVs in case-insensitive name order, one entry per IP address, as kept by
     * updateListDevice.
     */
    private var devices = ArrayList<ConnectableDevice>()

    /** convert list so that each device will have only 1 service */
    fun convertListDeviceFromService() {
        // devices from DiscoveryManager will have all available services
        val converted =
            devices.map { device -> device.services.map { ConnectableDevice(it.serviceDescription).apply { addService(it) } } }
                .flatten()
        // Each single-service device is wrapped for display, so a TV offering two services shows
        // up as two entries, in service order.
        val listToShow = converted.map {
            DeviceConnectState(it)
        }
        Logger.log("xxx convertDeviceFromService listToShow $listToShow")
        // The listener always receives the whole list, not just the change; with no listener the
        // result is discarded.
        listener?.onDevicesListed(listToShow as ArrayList<DeviceConnectState>)
    }

    /**
     * Does nothing unless a device reported ready; otherwise it also clears the shared
     * ConnectCastManager device.
     */
    fun disconnect() {
        Logger.log("disconnect: $connected")
        if (!connected) {
            return
        }
        connectedDevice?.disconnect()
        // onDeviceReady hands the same device to ConnectCastManager, so both references are
        // cleared together.
        ConnectCastManager.getInstance().device = null
        connectedDevice = null
        connected = false
    }

    /**
     * Returns the flag as is, so the result is never null despite the nullable type.
     */
    fun getConnectionStatus(): Boolean? {
        Logger.log("getConnectionStatus: $connected")
        return connected
    }

    /**
     * Maps an Event constant to a FireTVService call, and an event with no branch here is ignored.
     * onSuccess is wrapped once in ResponseCallbackAdapter and shared by every branch that takes a
     * listener.
     */
    fun sendKeyEvent(
        @Event event: Int, onSuccess: () -> Unit
    ) {
        val responseListener = ResponseCallbackAdapter(onSuccess)
        when (event) {
            Event.KEY_EVENT_BACK -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("back", responseListener)
            }

            Event.KEY_EVENT_HOME -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("home", responseListener)
            }

            // The home up and home down calls take no listener, so onSuccess never runs for these
            // two events.
            Event.KEY_EVENT_HOME_UP -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setHomeUP()
            }

            Event.KEY_EVENT_HOME_DOWN -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setHomeDown()
            }

            Event.KEY_EVENT_MENU -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("menu", responseListener)
            }

            Event.KEY_EVENT_VOLUME_UP -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("volume_up", responseListener)
            }

            Event.KEY_EVENT_VOLUME_DOWN -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("volume_down", responseListener)
            }

            Event.KEY_EVENT_DELETE -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("backspace", responseListener)
            }

            Event.KEY_EVENT_MUTE -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("mute", responseListener)
            }

            Event.KEY_EVENT_SEARCH -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("search", responseListener)
            }

            // Play or pause uses the service's keyPlay call rather than a named key.
            Event.KEY_EVENT_PLAY_OR_PAUSE -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.keyPlay(responseListener)
            }

            Event.KEY_EVENT_LAST_CHANNEL_OR_RETURN -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("InstantReplay", responseListener)
            }

            // Left and right seek here with fastForward and rewind; D-pad moves go through
            // sendDirection instead.
            Event.KEY_EVENT_RIGHT -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.fastForward(responseListener)
            }

            Event.KEY_EVENT_LEFT -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.rewind(responseListener)
            }
        }
    }

    /**
     * Sends one D-pad key by name; SendDirectionListener runs onSuccess only when the command
     * succeeds and drops errors.
     */
    fun sendDirection(
        direction: Direction, onSuccess: () -> Unit
    ) {
        Logger.log("xxx sendDirection $direction")
        // This local shadows the DeviceListener property for the rest of the method.
        val listener = SendDirectionListener(direction, onSuccess)
        when (direction) {
            Direction.LEFT -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("dpad_left", listener)
            }

            Direction.RIGHT -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("dpad_right", listener)
            }

            Direction.UP -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("dpad_up", listener)
            }

            Direction.DOWN -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("dpad_down", listener)
            }

            Direction.SELECT -> {
                connectedDevice?.getCapability(FireTVService::class.java)
                    ?.setKeyEvent("select", listener)
            }
        }
    }

    /** Lists the TVs already found and searches the network again; results go to the listener. */
    fun searchDevices() {
        Logger.debug("searchDevices")
        // The listener is added before start, so the first discovery callbacks reach this object.
        discoveryManager?.addListener(this)
        discoveryManager?.start()
    }

    /** Connects to a TV picked from the list, first with the token saved for its IP, if any. */
    fun connect(device: ConnectableDevice) {
        Logger.log("connect $device")
        // Registered before connect() so that onDeviceReady, onPairingRequired and
        // onConnectionFailed for this device arrive here.
        device.addListener(this)
        // This is the JSON saved by onDeviceReady, or an empty string when nothing is saved or
        // preferences are not available.
        val last = PrefsHolder.prefs?.getString("KEY_LAST_CONNECTED_DEVICE", "") ?: ""
        // A saved value that is not valid JSON makes the JSONObject constructor throw, and then
        // connect() is never reached.
        if (last.isNotEmpty() && JSONObject(last).optString("ip") == device.ipAddress) {
            device.getCapability(FireTVService::class.java)?.updateToken(JSONObject(last).optString("token"))
        }
        device.connect()
    }

    /** Sends the PIN shown on the TV; the token it answers with completes the connection. */
    fun verifyCode(device: ConnectableDevice, pin: String) {
        Logger.log("verifyCode")
        // The PIN goes to the device's FireTVService; without that capability nothing is sent and
        // no callback follows.
        device.getCapability(FireTVService::class.java)?.verifyPin(pin, FireTvTokenListener(this, device))
    }

    /** Drops the connection state, even when no device has reported ready yet. */
    fun reset() {
        Logger.log("reset")
        // Unlike disconnect, this runs whether or not connected is true, and it also clears
        // autoConnected.
        connectedDevice?.disconnect()
        ConnectCastManager.getInstance().device = null
        connectedDevice = null
        connected = false
        autoConnected = false
    }

    fun stopSearchDevice() {
        Logger.debug("stopSearchDevice")
        // The removal happens later on a background coroutine, so callbacks can still arrive
        // briefly after this returns; discovery itself is not stopped here.
        CoroutineScope(Dispatchers.Default).launch {
            discoveryManager?.removeListener(this@RemoteManager)
        }
    }

    // keeps the list sorted by name; a device with the same IP replaces the old entry
    fun updateListDevice(device: ConnectableDevice?) {
        Logger.log("xxx updateListDevice device $devices")
        // Stamped before the name checks, so even a dropped device restarts the timing windows of
        // the discovery callbacks.
        lastUpdateTime = System.currentTimeMillis()
        val size = devices.size
        var pos = -1
        var i = 0
        // modelName replaces friendlyName only when friendlyName is null, so an empty friendlyName
        // gives an empty name and the device is dropped.
        val deviceName: String? = device?.friendlyName ?: device?.modelName
        // An unnamed device is dropped, even into an empty list.
        if (deviceName.isNullOrEmpty()) {
            return
        }
        // size is read once; the loop never indexes a shortened list because the only removal
        // inside it returns at once.
        while (i < size) {
            val previousDevice = devices[i]
            var previousDeviceName: String? = null
            previousDeviceName = previousDevice.friendlyName ?: previousDevice.modelName
            // An unnamed entry in the list makes the whole update drop.
            if (previousDeviceName.isNullOrEmpty()) {
                return
            }
            // A device with a known IP takes the old entry's slot even if its name would now sort
            // elsewhere, and the list is republished.
            if (previousDevice.ipAddress == device?.ipAddress) {
                devices.remove(previousDevice)
                if (device != null) {
                    devices.add(i, device)
                }
                convertListDeviceFromService()
                return
            }
            // Inserts before the first entry whose name sorts higher: [Bedroom, Kitchen] plus
            // "den" gives position 1; equal names go after. The rest is still searched for the IP.
            val compare = deviceName?.compareTo(previousDeviceName, true) ?: 0
            if (compare < 0 && pos == -1) {
                pos = i
            }
            i++
        }
        // pos stays -1 when no entry sorts above the new name, so the device goes to the end.
        if (pos == -1 && device != null) {
            devices.add(device)
        } else if (device != null) {
            devices.add(pos, device)
        }
        Logger.log("xxx updateListDevice listDevices $devices")
        convertListDeviceFromService()
    }

    override fun onCapabilityUpdated(
        device: ConnectableDevice?,
        added: List<String?>?,
        removed: List<String?>?
    ) {
        Logger.log("onCapabilityUpdated")
    }

    override fun onConnectionFailed(device: ConnectableDevice?, error: ServiceCommandError?) {
        Logger.log("onConnectionFailed: ${error?.message}")
        // Only the error message is passed on, and the connected flag is left unchanged.
        listener?.onConnectionFailed2(device, error?.message)
    }

    override fun onDeviceAdded(manager: DiscoveryManager?, device: ConnectableDevice?) {
        Logger.log("xxx onDeviceAdded")
        // A TV not listed yet is always added; a listed one within 300 ms of the last list
        // update is dropped, not queued.
        if (System.currentTimeMillis() - lastUpdateTime > 300 || devices.none { it.ipAddress == device?.ipAddress }) {
            updateListDevice(device)
        }
    }

    /**
     * Only the flag is cleared; connectedDevice and ConnectCastManager keep the old device.
     */
    override fun onDeviceDisconnected(device: ConnectableDevice?) {
        Logger.log("onDeviceDisconnected")
        connected = false
    }

    override fun onDeviceReady(connectableDevice: ConnectableDevice?) {
        Logger.log("onDeviceReady")
        Logger.log("onDeviceReady ${connectableDevice?.serviceDescription}")
        Logger.log("device services ${connectableDevice?.services}")
        // The device is stored, the record saved and the listener told, and only then is connected
        // set, so getConnectionStatus still returns false inside onDeviceReady2.
        connectedDevice = connectableDevice
        ConnectCastManager.getInstance().device = connectableDevice
        connectableDevice?.services?.forEach {
            Logger.log("service: $it")
            if (it.serviceDescription.serviceID != "DIAL") {
                // id of a non-DIAL service (not used further)
                val serviceId: String = it.serviceDescription.serviceID
            }
        }
        Logger.log(
            "onDeviceReady: ${connectableDevice?.serviceDescription?.serviceID}"
        )
        // Missing values become empty strings; the token comes from the service description, else
        // from the KEY_TOKEN_FIRE_TV preference, else it is empty.
        val lastDevice = LastDevice(
            connectableDevice?.id ?: "",
            connectableDevice?.serviceDescription?.serviceID ?: "",
            connectableDevice?.getFriendlyName() ?: "",
            connectableDevice?.ipAddress ?: "",
            connectableDevice?.macAddress ?: "",
            connectableDevice?.serviceDescription?.token ?: PrefsHolder.prefs?.getString(
                "KEY_TOKEN_FIRE_TV", ""
            ) ?: "",
            System.currentTimeMillis()
        )
        Logger.log("lastDevice: $lastDevice")
        // connect reads back the ip and token keys of this record.
        val lastDeviceString = JSONObject().apply {
            put("id", lastDevice.id)
            put("serviceId", lastDevice.serviceId)
            put("name", lastDevice.name)
            put("ip", lastDevice.ip)
            put("mac", lastDevice.mac)
            put("token", lastDevice.token)
            put("lastConnectedTime", lastDevice.lastConnectedTime)
        }.toString()
        // commit writes synchronously on the calling thread; with no editor nothing is saved.
        PrefsHolder.editor?.putString("KEY_LAST_CONNECTED_DEVICE", lastDeviceString)?.commit()
        // A null device throws here after the fields were cleared and an empty record saved, and
        // connected stays false.
        listener?.onDeviceReady2(connectableDevice!!)
        connected = true
    }

    override fun onDeviceRemoved(manager: DiscoveryManager?, device: ConnectableDevice?) {
        Logger.log("onDeviceRemoved $device")
        // A removal within 500 ms of the last list update is ignored, not retried. With a null
        // device, entries whose IP is null are removed.
        if (System.currentTimeMillis() - lastUpdateTime > 500) {
            devices.removeAll { it.ipAddress == device?.ipAddress }
            convertListDeviceFromService()
        }
    }

    override fun onDeviceUpdated(manager: DiscoveryManager?, device: ConnectableDevice?) {
        Logger.log("onDeviceUpdated $device")
        // Updates within one second of the last list change are dropped.
        if (System.currentTimeMillis() - lastUpdateTime > 1000) {
            updateListDevice(device)
        }
    }

    override fun onDiscoveryFailed(manager: DiscoveryManager?, error: ServiceCommandError?) {
        // The failure is only logged, and the listener is not told.
        Logger.log("onDiscoveryFailed $connectedDevice")
    }

    override fun onPairingRequired(
        device: ConnectableDevice?, service: DeviceService?, pairingType: DeviceService.PairingType?
    ) {
        // Only the device is passed on; verifyCode is the way shown here to answer with a PIN.
        listener?.onPairingRequired2(device)
    }

    /**
     * Receives list and connection events from this manager; onDevicesListed gets the full list on
     * every change.
     */
    interface DeviceListener {
        fun onDevicesListed(listToShow: ArrayList<DeviceConnectState>)

        fun onConnectionFailed2(device: ConnectableDevice?, errorMessage: String?)

        fun onPairingRequired2(device: ConnectableDevice?)

        fun onDevicesUpdated(allDevicesList: ArrayList<DeviceConnectState>)

        fun onDeviceReady2(connectableDevice: ConnectableDevice)
    }

    companion object PROVIDER {
        private lateinit var instance: RemoteManager

        /**
         * Lets callers write RemoteManager[ctx] as a short form of getInstance.
         */
        operator fun get(ctx: Context): RemoteManager = getInstance(ctx)

        @JvmStatic
        @Synchronized
        fun getInstance(ctx: Context): RemoteManager {
            // Only the first call uses ctx to set up discovery; later calls ignore their context
            // and return the same instance.
            synchronized(RemoteManager::class) {
                if (!::instance.isInitialized) {
                    val manager = RemoteManager()
                    // Create the instance of the DiscoveryManager
                    DiscoveryManager.init(ctx)
                    manager.discoveryManager = DiscoveryManager.getInstance()
                    // Only look for Fire TV devices
                    manager.discoveryManager?.registerDeviceService(
                        FireTVService::class.java,
                        FireTVDiscoveryProvider::class.java
                    )
                    instance = manager
                }
            }
            return instance
        }
    }
}
