/*
 * Returns the ViewModelStoreOwner produced by its callback. The constructor takes only a
 * FragmentHolder, so that owner is the fragment itself.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda
    implements Function0
{

    public final Function0 callback;

    public StoreOwnerProvider(FragmentHolder callback)
    {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke()
    {
        return (ViewModelStoreOwner)callback.invoke();
    }
}
