/*
 * Creates a signal generator for a context and client config. It works either through the
 * AdClientApi handed to createRemote or by loading a binder from a dynamically loaded module in
 * createRemoteSignalGenerator. On the module route, load failures, remote errors and a missing
 * binder all return null rather than throwing, and createFallback also returns null.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class SignalGeneratorRemoteCreator extends RemoteCreator
{
    public final Context context;
    public final ClientConfig clientConfig;
    
    public SignalGeneratorRemoteCreator(final Context context, final ClientConfigImpl clientConfig) {
        this.context = context;
        this.clientConfig = clientConfig;
    }
    
    @Override
    public final Object createFallback() {
        return null;
    }
    
    @Override
    public final Object createRemote(final AdClientApi adClientApi) {
        return adClientApi.N3(new WrappedObject<>(this.context), this.clientConfig, 241199000);
    }
    
    @Override
    public final Object createRemoteSignalGenerator() {
        final WrappedObject wrapper = new WrappedObject<>(this.context);
        final SignalGeneratorCreator creator;
        try {
            final IBinder binder = RemoteModuleLoader.forContext(this.context).loadBinder("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl");
            if (binder == null) {
                creator = null;
            }
            else {
                final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                // queryLocalInterface yields the object itself when the binder lives in this
                // process. Otherwise, calls go through a proxy that wraps the binder.
                if (queryLocalInterface instanceof SignalGeneratorCreator) {
                    creator = (SignalGeneratorCreator)queryLocalInterface;
                }
                else {
                    creator = new SignalGeneratorCreatorProxy(binder);
                }
            }
        }
        catch (final Exception cause) {
            // the module could not be loaded, so no generator is created
            return null;
        }
        try {
            // When no binder was found, creator is null, and the resulting NullPointerException is
            // caught below so that null is returned.
            return creator.createSignalGenerator(wrapper, this.clientConfig);
        }
        catch (final RemoteException | NullPointerException ex) {
            return null;
        }
    }
}
