/* Stand-in (declarations only, no logic) for lifecycle-viewmodel-ktx's CloseableCoroutineScope (internal to androidx). */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class CloseableScope implements CoroutineScope {
    public CloseableScope(CoroutineContext context) {}

    @Override
    public CoroutineContext getCoroutineContext() {
        return null;
    }
}
