package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

suspend fun registerLifecycleObserver(scope: CoroutineScope, rx: LifecycleCoroutineScopeImpl) {
    // If the state is below INITIALIZED, the scope is cancelled instead of being observed.
    if (rx.lifecycle.currentState.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
        rx.lifecycle.addObserver(rx)
    } else {
        scope.coroutineContext.cancel()
    }
}
