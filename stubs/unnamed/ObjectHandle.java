/* Stand-in (declarations only, no logic) for basement's IObjectWrapper as the ads SDK wraps objects in it (the SDK is not served). */
package unnamed;

public class ObjectHandle<T> {
    public ObjectHandle(T value) {}
}
