/*
 * A lifecycle state at or above INITIALIZED means it is not DESTROYED, so scopeImpl starts
 * observing. Otherwise the scope's context is cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun registerLifecycleObserver(scope: CoroutineScope, scopeImpl: LifecycleCoroutineScopeImpl) {
    if (scopeImpl.lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
        scopeImpl.lifecycle.addObserver(scopeImpl)
    } else {
        scope.coroutineContext.cancel()
    }
}
