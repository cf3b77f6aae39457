/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.RemoteException;
import com.google.android.gms.ads.internal.client.zze;

public interface FullScreenCallback {
    void onAdImpression() throws RemoteException;

    void onAdVideoEnd() throws RemoteException;

    void onAdClosed() throws RemoteException;

    void onAdFailedToShow(zze error) throws RemoteException;

    void onAdOpened() throws RemoteException;
}
