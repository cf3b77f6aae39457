package unnamed;

public final class UnitInvoker extends LambdaBase implements Callback
{
    /**
     * invoke always returns Unit.a, so one shared instance serves every caller.
     */
    public static final UnitInvoker INSTANCE = new UnitInvoker();

    public UnitInvoker()
    {
        super(0);
    }

    @Override
    public final Object invoke()
    {
        return kotlin.Unit.INSTANCE;
    }
}
