/* Stand-in (declarations only, no logic) for basement's ObjectWrapper as the ads SDK wraps objects in it (ObjectWrapper is final, so this extends its IObjectWrapper.Stub as ObjectWrapper does). */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

public class WrappedObject<T> extends IObjectWrapper.Stub {
    public WrappedObject(T value) {}
}
