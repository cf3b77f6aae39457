/*
 * Each get() builds a new ClientContext from the ContextProvider's current Context. The
 * constructor only accepts a ContextProvider, so the cast in get() holds.
 */
package unnamed;

import android.content.Context;

public final class ClientContextFactory implements ProviderSupplier {

    public final Provider contextProvider;

    public ClientContextFactory(ContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.contextProvider).getContext();
        return new ClientContext(context);
    }
}
