/* Stand-in (declarations only, no logic) for a Google Mobile Ads SDK internal (the SDK is not served). */
package unnamed;

import android.os.RemoteException;

public interface AdMetadataCallback {
    void onAdClicked() throws RemoteException;

    void onAdFailedToLoad(int code) throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdVideoEnd() throws RemoteException;

    void onAdSkipped() throws RemoteException;

    void onVideoStart() throws RemoteException;

    void onVideoPlay() throws RemoteException;
}
