package unnamed;

import androidx.fragment.app.Fragment;

public final class FactoryProvider extends LambdaBase
    implements Callback
{

    public final Fragment fragment;
    public final LazyValue lazy;

    public FactoryProvider(Fragment fragment, LazyValue lazy)
    {
        super(0);
        this.fragment = fragment;
        this.lazy = lazy;
    }

    @Override
    public final Object invoke()
    {
        StoreOwner owner = FragmentViewModels.getOwner(lazy);
        DefaultViewModelOwner obj = owner instanceof DefaultViewModelOwner ? (DefaultViewModelOwner)owner : null;
        ViewModelProviders.Factory factory;
        if(obj != null)
        {
            factory = obj.getFactory();
            if(factory != null)
                return factory;
        }
        factory = fragment.getDefaultViewModelProviderFactory();
        return factory;
    }

}
