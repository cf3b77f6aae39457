/*
 * Builds a new ModuleInstance around source.module on every get(), with no caching.
 */
package unnamed;

public final class SourceFactory
    implements ProviderSupplier
{

    public final SourceModule source;

    public SourceFactory(SourceModule source)
    {
        this.source = source;
    }

    @Override
    public final Object get()
    {
        return new ModuleInstance(source.module);
    }
}
