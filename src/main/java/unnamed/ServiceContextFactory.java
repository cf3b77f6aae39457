/*
 * Each get() builds a new ServiceContext from the ContextProvider's current Context. The
 * constructor only accepts a ContextProvider, so the cast in get() holds.
 */
package unnamed;

import android.content.Context;

public final class ServiceContextFactory implements ProviderSupplier {

    public final Provider contextProvider;

    public ServiceContextFactory(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.contextProvider).getContext();
        return new ServiceContext(context);
    }
}
