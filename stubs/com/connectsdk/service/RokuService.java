/* Stand-in for the Connect SDK's Roku service as this app extends it (not served): keys go to the
 * TV's external-control port 8060 as POST /keypress/<key>. RemoteManager registers Fire TV only, so
 * no device carries this service here. */
package com.connectsdk.service;

import com.connectsdk.core.Util;
import com.connectsdk.discovery.DiscoveryFilter;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The SDK's Roku service also launches apps, plays media and sends text; this one only posts
 * single key presses.
 */
public class RokuService extends DeviceService {
    private static final OkHttpClient client = new OkHttpClient();

    public RokuService(ServiceDescription serviceDescription, ServiceConfig serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter("Roku", "roku:ecp");
    }

    public void setKeyEvent(final String key, final ResponseListener<Object> listener) {
        Util.runInBackground(() -> {
            Request request = new Request.Builder()
                    .url("http://" + serviceDescription.getIpAddress() + ":8060/keypress/" + key)
                    .post(RequestBody.create(new byte[0])).build();
            try (Response response = client.newCall(request).execute()) {
                boolean ok = response.isSuccessful();
                int code = response.code();
                if (listener != null) Util.runOnUI(() -> {
                    if (ok) listener.onSuccess(null);
                    else listener.onError(new ServiceCommandError(code, "HTTP " + code, null));
                });
            } catch (IOException e) {
                if (listener != null) Util.runOnUI(() -> listener.onError(new ServiceCommandError(e.toString())));
            }
        });
    }
}
