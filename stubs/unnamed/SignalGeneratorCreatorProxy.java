/* Stand-in (declarations only, no logic) for the Google Mobile Ads SDK's ISignalGeneratorCreator binder proxy (the SDK is not served). */
package unnamed;

import android.os.IBinder;

public class SignalGeneratorCreatorProxy implements SignalGeneratorCreator {
    public SignalGeneratorCreatorProxy(IBinder binder) {}

    @Override
    public Object createSignalGenerator(WrappedObject context, ClientConfig config) {
        return null;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
