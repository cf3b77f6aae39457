/* Stand-in for a piece of Samsung's Smart View SDK (not served), which SamsungTVDiscoveryProvider
 * drives; written from its calls. */
package unnamed;

/** The answer of a Samsung TV info request (DeviceInfoRequest). */
public interface DeviceInfoCallback<T> {
    void onSuccess(T result);

    void onError(RequestError error);
}
