/*
 * Cancels a coroutine context when its lifecycle reaches DESTROYED: at once if the lifecycle is
 * already destroyed when the scope is built, otherwise on the first state change that finds it
 * destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

class LifecycleCoroutineScopeImpl constructor(
    override val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : LifecycleCoroutineScope(), LifecycleEventObserver {
    /**
     * The init block does not add this as an observer, so onStateChanged runs only if a caller
     * registers it.
     */
    init {
        if (lifecycle.getCurrentState() === Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // A result of 0 or below means the state is DESTROYED; the observer is removed first so no
        // later event reaches a cancelled scope.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) <= 0) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}
