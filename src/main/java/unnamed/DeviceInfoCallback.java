package unnamed;

/** The answer of a Samsung TV info request (DeviceInfoRequest). */
public interface DeviceInfoCallback<T> {
    void onSuccess(T result);

    void onError(RequestError error);
}
