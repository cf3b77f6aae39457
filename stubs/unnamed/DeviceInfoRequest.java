/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Asks a Samsung TV's info API (GET uri) in the background. */
public final class DeviceInfoRequest {
    private DeviceInfoRequest() {}

    public static void fetch(String uri, int timeoutMs, ResultCallbackAdapter adapter) {
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
        BackgroundRunner.execute(() -> {
            try (Response response = client.newCall(new Request.Builder().url(uri).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) adapter.onResponse(response.body().string());
                else adapter.onFailure("HTTP " + response.code());
            } catch (IOException e) {
                adapter.onFailure(e.toString());
            }
        });
    }
}
