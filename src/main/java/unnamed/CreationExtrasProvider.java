package unnamed;

public final class CreationExtrasProvider extends LambdaBase
    implements Callback
{

    public final LazyValue lazy;

    public CreationExtrasProvider(LazyValue lazy)
    {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke()
    {
        StoreOwner owner = FragmentViewModels.getOwner(lazy);
        DefaultViewModelOwner defaultOwner;
        if(owner instanceof DefaultViewModelOwner)
            defaultOwner = (DefaultViewModelOwner)owner;
        else
            defaultOwner = null;
        return defaultOwner != null ? defaultOwner.getCreationExtras() : ViewModelExtras.Empty.INSTANCE;
    }

}
