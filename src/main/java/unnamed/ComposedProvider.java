/*
 * Gathers eleven dependencies into one ComposedResult. Each get call asks all eleven providers for
 * a fresh value, casts each to the type ComposedResult expects and passes them in field order.
 * This class caches nothing, so whether values are shared between calls depends only on the
 * providers.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.common.util.Clock;

import java.util.Timer;

public final class ComposedProvider implements ProviderSupplier {
    public final Provider dependency1;
    public final Provider dependency2;
    public final Provider dependency3;
    public final Provider dependency4;
    public final Provider dependency5;
    public final Provider dependency6;
    public final Provider dependency7;
    public final Provider dependency8;
    public final Provider dependency9;
    public final Provider dependency10;
    public final Provider dependency11;

    /**
     * The nth factory becomes dependency n, which feeds the nth ComposedResult argument. Swapping
     * two arguments here would cause a ClassCastException in get.
     */
    public ComposedProvider(ProviderFactory providerFactory, ProviderFactory providerFactory2,
            ProviderFactory providerFactory3, ProviderFactory providerFactory4,
            ProviderFactory providerFactory5, ProviderFactory providerFactory6,
            ProviderFactory providerFactory7, ProviderFactory providerFactory8,
            ProviderFactory providerFactory9, ProviderFactory providerFactory10,
            ProviderFactory providerFactory11) {
        dependency1 = providerFactory;
        dependency2 = providerFactory2;
        dependency3 = providerFactory3;
        dependency4 = providerFactory4;
        dependency5 = providerFactory5;
        dependency6 = providerFactory6;
        dependency7 = providerFactory7;
        dependency8 = providerFactory8;
        dependency9 = providerFactory9;
        dependency10 = providerFactory10;
        dependency11 = providerFactory11;
    }

    @Override
    public final Object get() {
        // Providers are called left to right. A provider returning the wrong type throws
        // ClassCastException before ComposedResult is built, and any provider that throws stops
        // the whole get.
        return new ComposedResult((Settings) dependency1.get(), // settings
                (NetworkClient) dependency2.get(), // networkClient
                (FlushOnceSet) dependency3.get(), // flushOnceSet
                (Pipeline) dependency4.get(), // pipeline
                (Timer) dependency5.get(), // timer
                (Gate) dependency6.get(), // gate
                (Handler) dependency7.get(), // handler
                (Clock) dependency8.get(), // clock
                (AdEventListener) dependency9.get(), // adEventListener
                (ViewModelHolder) dependency10.get(), // viewModelHolder
                (Factory) dependency11.get());// factory
    }
}
