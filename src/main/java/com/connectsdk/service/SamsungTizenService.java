/*
 * Controls a TV over a secure WebSocket remote-control channel, on top of the DLNA service.
 * connect opens the socket with the saved token, and the socket callbacks move state between
 * CONNECTING, PAIRING, PAIRED and INITIAL and report the connection to the listener. When a
 * connect event carries a token, it is stored in SharedPreferences under the service id, where the
 * discovery provider reads it back for later connects. Key presses and text go out as JSON
 * messages over the same socket. Text for the search key waits for input-method events from the
 * TV, tracked in socketResponse and sendTextString.
 */
package com.connectsdk.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.etc.helper.WebSocketClient;
import com.connectsdk.service.capability.CapabilityMethods;
import com.connectsdk.service.capability.ChannelControl;
import com.connectsdk.service.capability.KeyValueControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.TextInputControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Response;
import okhttp3.WebSocket;

@SuppressLint("DefaultLocale")
public class SamsungTizenService extends DLNAService implements ChannelControl, KeyValueControl, WebSocketClient.SocketListener, TextInputControl {

    public enum State {
        NONE, INITIAL, CONNECTING, PAIRING, PAIRED, DISCONNECTING
    }

    /**
     * No method in this class sets NONE or DISCONNECTING.
     */
    public State state = State.INITIAL;

    /**
     * connect creates a new client each time; it stays null until the first connect, so
     * sendKeyValue and sendText need connect to have been called.
     */
    private WebSocketClient webSocketClient;

    /**
     * Name of the last input-method event from the TV; sendText(input, action) checks it to decide
     * whether the text can go out at once.
     */
    private String socketResponse = null;
    /**
     * Text held back after the search key was pressed; it is sent on the next imeUpdate event and
     * then cleared.
     */
    private String sendTextString = null;

    public SamsungTizenService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
        pairingType = DeviceService.PairingType.PIN_CODE;
        Log.d("SamsungTizenService", "SamsungTizenService start");
    }

    public static DiscoveryFilter discoveryFilter() {
        // Uses the same service id string the discovery provider assigns, with the UPnP
        // MediaRenderer device type.
        return new DiscoveryFilter("TIZEN", "urn:schemas-upnp-org:device:MediaRenderer:1");
    }

    @Override
    public void connect() {
        Log.d("SamsungTizenService", "ip: " + serviceDescription.getIpAddress());
        Log.d("SamsungTizenService", "port: " + serviceDescription.getPort());

        Log.d("SamsungTizenService", "connect");


        state = State.CONNECTING;
        // NO_WRAP keeps the Base64 client name on one line inside the query string.
        String b64Name = Base64.encodeToString("ConnectSDK".getBytes(), Base64.NO_WRAP);

        webSocketClient = new WebSocketClient();
        webSocketClient.setListener(this);
        // The socket goes to port 8002 over wss, with the description's current token appended to
        // the query.
        webSocketClient.setSocketUrl("wss://" + serviceDescription.getIpAddress() + ":8002/api/v2/channels/samsung.remote.control" + "?name=" + b64Name + "&token=" + serviceDescription.getToken() + "");
        webSocketClient.connect();

        // The listener hears that pairing is required right away, before the socket opens; the
        // result arrives later through onSocketMessage or the failure and close callbacks.
        listener.onPairingRequired(this, PairingType.FIRST_SCREEN, null);
    }

    @Override
    public void disconnect() {
        // The parent's teardown runs first; the socket is then closed only if connect ever created
        // one.
        super.disconnect();

        Log.d("SamsungTizenService", "disconnect");
        if (webSocketClient != null) webSocketClient.disconnect();

    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getPriorityLevel(Class<? extends CapabilityMethods> cls) {
        // Only these three interfaces get a level here and every other class gets NOT_SUPPORTED,
        // even though updateCapabilities also lists media, power and TV capabilities.
        if (cls.equals(ChannelControl.class)) {
            return getChannelControlCapabilityLevel();
        }
        if (cls.equals(KeyValueControl.class)) {
            return getKeyValueControlCapabilityLevel();
        }
        if (cls.equals(TextInputControl.class)) {
            return getTextInputControlCapabilityLevel();
        }
        return CapabilityMethods.CapabilityPriorityLevel.NOT_SUPPORTED;
    }

    @Override
    public void updateCapabilities() {
        // Gathers the capability strings of five interfaces into one list for setCapabilities.
        List<String> capabilities = new ArrayList<String>();
        Collections.addAll(capabilities, MediaPlayer.Capabilities);
        Collections.addAll(capabilities, PowerControl.Capabilities);
        Collections.addAll(capabilities, TVControl.Capabilities);
        Collections.addAll(capabilities, KeyValueControl.Capabilities);
        Collections.addAll(capabilities, TextInputControl.Capabilities);

        Log.d("SamsungTizenService", "updateCapabilities");
        Log.d("SamsungTizenService", "capabilities: " + capabilities);

        setCapabilities(capabilities);
    }

    @Override
    public ChannelControl getChannelControl() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getChannelControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void openChannel(String id, ResponseListener<Object> listener) {

    }

    @Override
    public void requestChannel() {

    }

    @Override
    public List<String> getChannel() {
        return null;
    }

    @Override
    public KeyValueControl getKeyValueControl() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getKeyValueControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void sendKeyValue(String keyValue, ResponseListener<Object> listener) {
        Log.d("SamsungTizenService", "sendKeyCode keycode: " + keyValue);

        JSONObject payload = new JSONObject();
        try {
            payload.put("method", "ms.remote.control");
            payload.put("params", new JSONObject()
                    .put("Cmd", "Click")
                    .put("DataOfCmd", keyValue)
                    .put("Option", false)
                    .put("TypeOfRemote", "SendRemoteKey"));
            // Key messages carry id 1; text messages carry id 2.
            payload.put("id", 1);

            webSocketClient.sendMessage(payload.toString());
            if (listener != null) {
                listener.onSuccess(null);
            }
        } catch (JSONException e) {
            Log.d("SamsungTizenService", "sendKeyCode error: " + e);
            e.printStackTrace();
            if (listener != null) {
                listener.onError(null);
            }
        }
    }

    @Override
    public TextInputControl getTextInputControl() {
        return this;
    }

    @Override
    public CapabilityMethods.CapabilityPriorityLevel getTextInputControlCapabilityLevel() {
        return CapabilityMethods.CapabilityPriorityLevel.HIGH;
    }

    @Override
    public void sendText(String input) {

        // The whole string goes out Base64-encoded in Cmd, with DataOfCmd naming the encoding.
        // getBytes uses the platform default charset, and a JSON error is only printed.
        JSONObject payload = new JSONObject();
        try {
            payload.put("method", "ms.remote.control");
            payload.put("params", new JSONObject()
                    .put("Cmd", Base64.encodeToString(input.getBytes(), Base64.NO_WRAP))
                    .put("DataOfCmd", "base64")
                    .put("TypeOfRemote", "SendInputString"));
            payload.put("id", 2);

            webSocketClient.sendMessage(payload.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void sendText(String input, String action) {
        // For KEY_SEARCH, the text goes out now if the last input-method event was imeDone or
        // imeUpdate. Otherwise the key is pressed and the text is parked until the TV sends
        // imeUpdate. For example, after imeEnd, sendText("KEY_SEARCH", "news") presses the key and
        // sends news on the next imeUpdate. Any other input is not sent as a key; only action is
        // sent.
        if (input.equals("KEY_SEARCH")) {
            if (socketResponse == "ms.remote.imeDone" || socketResponse == "ms.remote.imeUpdate") {
                sendText(action);
            } else {
                sendKeyValue(input, null);
                sendTextString = action;
            }
        } else {
            sendText(action);
        }
    }

    @Override
    public void sendEnter() {

    }

    @Override
    public void sendDelete() {

    }

    @Override
    public ServiceSubscription<TextInputControl.TextInputStatusListener> subscribeTextInputStatus(TextInputControl.TextInputStatusListener listener) {
        return null;
    }

    @Override
    public void openEManual() {

    }

    @Override
    public void onSocketOpen(WebSocket webSocket) {
        // An open socket only means the channel is up; connected and PAIRED wait for the
        // ms.channel.connect message.
        state = State.PAIRING;
    }

    @Override
    public void onSocketFailure(Response response) {
        Log.d("SamsungTizenService", "onSocketFailure");
        connected = false;
        reportConnected(false);
        state = State.INITIAL;
    }

    @Override
    public void onSocketMessage(String message) {
        // The raw message can carry the pairing token, so only its size is logged.
        Log.d("SamsungTizenService", "onSocketMessage message length: " + message.length());
        try {
            handleSocketMessage(message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSocketClose() {
        Log.d("SamsungTizenService", "onSocketClose");
        connected = false;
        reportConnected(false);
        state = State.INITIAL;
    }

    private void handleSocketMessage(String message) throws JSONException {
        // A message that is not a JSON object throws, and onSocketMessage prints and drops it. A
        // message with no event matches no case.
        JSONObject payload = new JSONObject(message);
        String event = payload.optString("event");
        Log.d("SamsungTizenService", "handleSocketMessage event: " + event);

        switch (event) {
            case "ms.channel.connect":
                // connected is set and reported even when no token comes back; state is then left
                // as it was.
                connected = true;

                // getJSONObject throws when data is missing, so reportConnected is not reached in
                // that case.
                JSONObject data = payload.getJSONObject("data");
                if (data.has("token")) {
                    String token = data.getString("token");
                    // The token is saved under the service id in the file the discovery provider
                    // reads, so the next discovery passes it into the connect URL.
                    SharedPreferences prefs = context.getSharedPreferences("SAMSUNGTV_TOKEN", Context.MODE_PRIVATE);
                    prefs.edit().putString(serviceDescription.getServiceID(), token).apply();

                    serviceDescription.setToken(token);
                    state = State.PAIRED;
                }

                reportConnected(true);
                break;
            case "ms.remote.imeDone":
                Log.d("SamsungTizenService", "handleSocketMessage ms.remote.imeDone");
                socketResponse = "ms.remote.imeDone";
                break;
            case "ms.remote.imeStart":
                Log.d("SamsungTizenService", "handleSocketMessage ms.remote.imeStart");
                socketResponse = "ms.remote.imeStart";
                break;
            case "ms.remote.imeUpdate":
                Log.d("SamsungTizenService", "handleSocketMessage ms.remote.imeUpdate");
                socketResponse = "ms.remote.imeUpdate";

                // Sends text parked by sendText(input, action) now that the TV reports its input
                // field, then clears it so it goes out only once.
                if (sendTextString != null) {
                    sendText(sendTextString);
                    sendTextString = null;
                }
                break;
            case "ms.remote.imeEnd":
                Log.d("SamsungTizenService", "handleSocketMessage ms.remote.imeEnd");
                socketResponse = "ms.remote.imeEnd";
                break;
            // Unauthorized, error and timeout all end the same way: the event is reported as a
            // connect failure, state returns to INITIAL and the socket is closed.
            case "ms.channel.unauthorized":
                Log.d("SamsungTizenService", "handleSocketMessage ms.channel.unauthorized");

                connected = false;
                reportConnectFail(event);
                state = State.INITIAL;
                webSocketClient.disconnect();
                break;
            case "ms.channel.error":
                Log.d("SamsungTizenService", "handleSocketMessage ms.channel.error");

                connected = false;
                reportConnectFail(event);
                state = State.INITIAL;
                webSocketClient.disconnect();
                break;
            case "ms.channel.timeOut":
                Log.d("SamsungTizenService", "handleSocketMessage ms.channel.timeOut");

                connected = false;
                reportConnectFail(event);
                state = State.INITIAL;
                webSocketClient.disconnect();
                break;
        }

    }
}
