/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.RemoteException;

public interface RtbAdapterFactory {
    MediationAdapter create(String adapter) throws RemoteException;
}
