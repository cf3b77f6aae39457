/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's ISignalGeneratorCreator binder interface (the SDK is not served). */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SignalGeneratorCreator extends IInterface {
    Object createSignalGenerator(WrappedObject context, ClientConfig config) throws RemoteException;
}
