package unnamed;

public final class StoreProvider extends LambdaBase
    implements Callback
{

    public final LazyValue lazy;

    public StoreProvider(LazyValue lazy)
    {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke()
    {
        return FragmentViewModels.getOwner(lazy).getViewModelStore();
    }
}
