package unnamed;

public final class StoreOwnerProvider extends LambdaBase
    implements Callback
{

    public final Callback callback;

    public StoreOwnerProvider(FragmentHolder callback)
    {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke()
    {
        return (StoreOwner)callback.invoke();
    }
}
