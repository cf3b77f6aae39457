/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

/** Turns the body of a Samsung TV info reply into DeviceInfo for the callback. */
public final class ResultCallbackAdapter {
    public final DeviceInfoCallback<DeviceInfo> callback;
    public final DeviceInfoReader reader;

    public ResultCallbackAdapter(DeviceInfoCallback<DeviceInfo> callback, DeviceInfoReader reader) {
        this.callback = callback;
        this.reader = reader;
    }

    public void onResponse(String body) {
        DeviceInfo info;
        try {
            info = reader.read(body);
        } catch (Exception e) {
            callback.onError(new RequestError(e.toString()));
            return;
        }
        callback.onSuccess(info);
    }

    public void onFailure(String message) {
        callback.onError(new RequestError(message));
    }
}
