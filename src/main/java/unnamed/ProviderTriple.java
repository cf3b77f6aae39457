/*
 * Supplies a new SignalBundle on each get() call, assembled from three providers.
 */
package unnamed;

public final class ProviderTriple implements ProviderSupplier
{
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    
    public ProviderTriple(final ProviderFactory firstFactory, final ProviderFactory secondFactory, final ProviderFactory thirdFactory) {
        this.firstProvider = firstFactory;
        this.secondProvider = secondFactory;
        this.thirdProvider = thirdFactory;
    }
    
    @Override
    public final SignalBundle get() {
        // The providers are queried in order, first, second, third, on every call. Each part is
        // cast to the type its bundle position requires.
        return new SignalBundle((SignalConfig)this.firstProvider.get(), (SignalCollector)this.secondProvider.get(), (SignalHelper)this.thirdProvider.get());
    }
}
