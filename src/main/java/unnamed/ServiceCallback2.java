/*
 * Binder interface that passes a request parcel and a result callback in one call.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback2 extends IInterface
{
    void onResult(final RequestParcel request, final ResultCallback callback);
}
