/*
 * Returns the ViewModelStore of the lazily resolved owner. WebBrowserFragment gives it the same
 * lazy as FactoryProvider.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda
    implements Function0
{

    public final Lazy lazy;

    public StoreProvider(Lazy lazy)
    {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke()
    {
        return ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore();
    }
}
