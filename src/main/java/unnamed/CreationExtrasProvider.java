/*
 * Supplies the creation extras for a fragment's view model. It first forces the lazy
 * ViewModelStoreOwner, then returns CreationExtras.Empty.INSTANCE on both branches, whether or not
 * the owner has a default factory.
 */
package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda
    implements Function0
{

    public final Lazy lazy;

    public CreationExtrasProvider(Lazy lazy)
    {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke()
    {
        // Forcing the lazy here creates the owner if needed; a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
        HasDefaultViewModelProviderFactory defaultOwner;
        if(owner instanceof HasDefaultViewModelProviderFactory)
            defaultOwner = (HasDefaultViewModelProviderFactory)owner;
        else
            defaultOwner = null;
        // lifecycle 2.3.1's owners carry no creation extras, so an owner's are the empty ones too
        return defaultOwner != null ? CreationExtras.Empty.INSTANCE : CreationExtras.Empty.INSTANCE;
    }

}
