/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.RemoteException;

public interface AdCallback {
    void onAdClicked() throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;
}
