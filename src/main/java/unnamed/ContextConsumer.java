/*
 * Passes one fixed Context to each object it is given by casting it to ContextTarget. Any other
 * object throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ContextConsumer implements ObjectConsumer
{
    public final Context context;
    
    public ContextConsumer(final Context context) {
        this.context = context;
    }
    
    @Override
    public final void accept(final Object o) {
        ((ContextTarget)o).applyContext(this.context);
    }
}
