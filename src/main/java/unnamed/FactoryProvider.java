/*
 * Chooses the ViewModelProvider.Factory for the fragment's view model. If the lazy owner has its
 * own default factory and that factory is non-null, it is used. Otherwise the fragment's default
 * factory is used.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda
    implements Function0
{

    public final Fragment fragment;
    public final Lazy lazy;

    public FactoryProvider(Fragment fragment, Lazy lazy)
    {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke()
    {
        // Resolves the same lazy owner that StoreProvider uses, so the factory and the store come
        // from one owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory obj = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        ViewModelProvider.Factory factory;
        if(obj != null)
        {
            factory = obj.getDefaultViewModelProviderFactory();
            if(factory != null)
                return factory;
        }
        // Reached when the owner has no default factory or returns null.
        factory = fragment.getDefaultViewModelProviderFactory();
        return factory;
    }

}
