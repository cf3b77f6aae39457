/* Stand-in for the Connect SDK's Fire TV service as this app extends it (not served): it speaks the
 * Fire TV remote HTTP API (https, trusting the TV's own certificate) to the TV at the discovered IP
 * and port. Without a token the TV shows a PIN; verifyPin answers with the TV's JSON reply and
 * updateToken then completes the connection. With a token, connect checks it with the TV and asks
 * for a PIN again when the TV refuses it. Keys, the app list, app launch, text and media go to the
 * paths below; every answer reaches its listener on the main thread. */
package com.connectsdk.service;

import android.os.Build;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.AppListCallback;

/**
 * The SDK's Fire TV service plays media through the player object that its own discovery hands it.
 * This one builds every command as an HTTPS request from the address, port and token in the
 * service description and sends it through one shared OkHttp client. A port of 0 or less falls
 * back to 8080.
 */
public class FireTVService extends DeviceService implements MediaPlayer, MediaControl {
    public static final String ID = "FireTV";
    private static final String API_KEY = "0987654321";
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static OkHttpClient client;

    private String token;
    private volatile boolean pairing;

    public FireTVService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
        pairingType = PairingType.PIN_CODE;
        token = serviceDescription.getToken();
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "urn:dial-multiscreen-org:service:dial:1");
    }

    @Override
    public boolean isConnectable() { return true; }

    /** Runs off the main thread (ConnectableDevice.connect). */
    @Override
    public void connect() {
        // Unlike the SDK, where connecting to a Fire TV asks for no PIN, a stored token is first
        // checked with GET status. A 401 or 403 discards the token, and any other failure ends the
        // attempt. The TV is then asked to show a PIN and onPairingRequired fires; only a later
        // updateToken marks the service connected.
        try {
            if (token != null && !token.isEmpty()) {
                try (Response response = call("GET", "/v1/FireTV/status", null)) {
                    if (response.isSuccessful()) {
                        connected = true;
                        reportConnected(true);
                        return;
                    }
                    if (response.code() != 401 && response.code() != 403) {
                        reportConnectFail("HTTP " + response.code());
                        return;
                    }
                }
                token = null;
            }
            try (Response response = call("POST", "/v1/FireTV/pin/display", new JSONObject().put("friendlyName", Build.MODEL))) {
                if (!response.isSuccessful()) {
                    reportConnectFail("HTTP " + response.code());
                    return;
                }
            }
            pairing = true;
            if (listener != null) listener.onPairingRequired(this, PairingType.PIN_CODE, null);
        } catch (IOException | JSONException e) {
            reportConnectFail(e.toString());
        }
    }

    @Override
    public void disconnect() {
        super.disconnect();
        pairing = false;
    }

    /** Sends the PIN the TV shows; the listener gets the TV's reply text, {"description":"<token>"}. */
    public void verifyPin(String pin, ResponseListener<Object> listener) {
        send("POST", "/v1/FireTV/pin/verify", json("pin", pin), listener);
    }

    /** Keeps the token for later requests; a pending pairing is then complete. */
    public void updateToken(String token) {
        this.token = token;
        serviceDescription.setToken(token);
        if (pairing) {
            pairing = false;
            connected = true;
            reportConnected(true);
        }
    }

    /** One press of a key: dpad_up, dpad_down, dpad_left, dpad_right, select, back, home, menu,
     * volume_up, volume_down, mute, backspace, ... */
    public void setKeyEvent(String action, ResponseListener<Object> listener) {
        send("POST", "/v1/FireTV?action=" + action, null, listener);
    }

    /** Home held down (setHomeDown) and let go (setHomeUP). */
    public void setHomeDown() {
        send("POST", "/v1/FireTV?action=home", json("keyActionType", "keyDown"), null);
    }

    public void setHomeUP() {
        send("POST", "/v1/FireTV?action=home", json("keyActionType", "keyUp"), null);
    }

    /** The play/pause key. */
    public void keyPlay(ResponseListener<Object> listener) {
        send("POST", "/v1/media?action=play", null, listener);
    }

    public void fastForward(ResponseListener<Object> listener) {
        send("POST", "/v1/media?action=scan", json("direction", "forward"), listener);
    }

    public void rewind(ResponseListener<Object> listener) {
        send("POST", "/v1/media?action=scan", json("direction", "back"), listener);
    }

    /** The apps installed on the TV; nothing is called back when the TV cannot be asked. */
    public void getListApp(final AppListCallback callback) {
        send("GET", "/v1/FireTV/appsV2", null, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object body) {
                List<AppInfo> apps = new ArrayList<>();
                try {
                    JSONArray array = new JSONArray((String) body);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject app = array.getJSONObject(i);
                        apps.add(new AppInfo(app.getString("appId"), app.optString("name"), app.optString("tvIconArt")));
                    }
                } catch (JSONException e) {
                    return;
                }
                callback.onAppList(apps);
            }

            @Override
            public void onError(ServiceCommandError error) {}
        });
    }

    public void launchApp(String appId, ResponseListener<Object> listener) {
        send("POST", "/v1/FireTV/app/" + appId, null, listener);
    }

    public void sendText(String text, ResponseListener<Object> listener) {
        send("POST", "/v1/FireTV/text", json("text", text), listener);
    }

    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        playMedia(mediaInfo, false, listener);
    }

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, final LaunchListener listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("url", mediaInfo.getUrl()).put("mimeType", mediaInfo.getMimeType())
                    .put("title", mediaInfo.getTitle()).put("loop", shouldLoop);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send("POST", "/v1/media/launch", body, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object object) {
                if (listener != null) listener.onSuccess(new MediaLaunchObject(new LaunchSession("media", FireTVService.this), FireTVService.this));
            }

            @Override
            public void onError(ServiceCommandError error) {
                if (listener != null) listener.onError(error);
            }
        });
    }

    @Override
    public void play(ResponseListener<Object> listener) { send("POST", "/v1/media/play", null, listener); }

    @Override
    public void pause(ResponseListener<Object> listener) { send("POST", "/v1/media/pause", null, listener); }

    @Override
    public void stop(ResponseListener<Object> listener) { send("POST", "/v1/media/stop", null, listener); }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        JSONObject body = new JSONObject();
        try {
            body.put("position", position);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        send("POST", "/v1/media/seek", body, listener);
    }

    @Override
    public void getPosition(final PositionListener listener) {
        status(listener, "position");
    }

    @Override
    public void getDuration(final DurationListener listener) {
        status(listener, "duration");
    }

    /** Asks the TV for its play state every second and reports each change. */
    @Override
    public ServiceSubscription<PlayStateListener> subscribePlayState(final PlayStateListener listener) {
        // The SDK's service listens to the player for play state, but this one polls status every
        // 1000 ms on a daemon timer. It passes on only changes, so the first answer always gets
        // through because last starts null, and an unparsable or unknown state arrives as Unknown.
        // Unsubscribing cancels the timer, though a request already sent may still answer.
        final Timer timer = new Timer("FireTVPlayState", true);
        timer.schedule(new TimerTask() {
            PlayStateStatus last;

            @Override
            public void run() {
                send("GET", "/v1/media/status", null, new ResponseListener<Object>() {
                    @Override
                    public void onSuccess(Object body) {
                        PlayStateStatus state;
                        try {
                            state = PlayStateStatus.valueOf(new JSONObject((String) body).getString("state"));
                        } catch (JSONException | IllegalArgumentException e) {
                            state = PlayStateStatus.Unknown;
                        }
                        if (state != last) listener.onSuccess(state);
                        last = state;
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                        listener.onError(error);
                    }
                });
            }
        }, 0, 1000);
        return timer::cancel;
    }

    private void status(final ResponseListener<Long> listener, final String field) {
        send("GET", "/v1/media/status", null, new ResponseListener<Object>() {
            @Override
            public void onSuccess(Object body) {
                try {
                    listener.onSuccess(new JSONObject((String) body).getLong(field));
                } catch (JSONException e) {
                    listener.onError(new ServiceCommandError(e.toString()));
                }
            }

            @Override
            public void onError(ServiceCommandError error) {
                listener.onError(error);
            }
        });
    }

    private static JSONObject json(String key, String value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private Request request(String method, String path, JSONObject body) {
        int port = serviceDescription.getPort() > 0 ? serviceDescription.getPort() : 8080;
        Request.Builder builder = new Request.Builder()
                .url("https://" + serviceDescription.getIpAddress() + ":" + port + path)
                .header("x-api-key", API_KEY);
        if (token != null && !token.isEmpty()) builder.header("x-client-token", token);
        if (method.equals("GET")) return builder.get().build();
        return builder.method(method, RequestBody.create(body == null ? "" : body.toString(), JSON)).build();
    }

    private Response call(String method, String path, JSONObject body) throws IOException {
        return client().newCall(request(method, path, body)).execute();
    }

    /** Sends in the background; the listener, if any, gets the reply text or the error. */
    private void send(String method, String path, JSONObject body, final ResponseListener<Object> listener) {
        client().newCall(request(method, path, body)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) Util.runOnUI(() -> listener.onError(new ServiceCommandError(e.toString())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text;
                final int code = response.code();
                try (Response r = response) {
                    text = r.body() == null ? "" : r.body().string();
                }
                if (listener == null) return;
                if (code >= 200 && code < 300) Util.runOnUI(() -> listener.onSuccess(text));
                else Util.runOnUI(() -> listener.onError(new ServiceCommandError(code, "HTTP " + code, text)));
            }
        });
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            try {
                X509TrustManager trustAll = new X509TrustManager() {
                    @Override
                    public void checkClientTrusted(X509Certificate[] chain, String authType) {}

                    @Override
                    public void checkServerTrusted(X509Certificate[] chain, String authType) {}

                    @Override
                    public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
                };
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(null, new TrustManager[]{trustAll}, new SecureRandom());
                client = new OkHttpClient.Builder()
                        .sslSocketFactory(ssl.getSocketFactory(), trustAll)
                        .hostnameVerifier((host, session) -> true)
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return client;
    }
}
