package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitInvoker extends Lambda implements Function0
{
    /**
     * invoke always returns Unit.INSTANCE, so one shared instance serves every caller.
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
