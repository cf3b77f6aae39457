package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

val ScopeOwner.lifecycleScope: LifecycleCoroutineScopeImpl
    get() {
        // Loops until a scope is published; a candidate that loses the swap is dropped
        // unregistered.
        while (true) {
            val scope = scopeRef.get() as LifecycleCoroutineScopeImpl?
            if (scope != null) {
                return scope
            }
            val newScope = LifecycleCoroutineScopeImpl(
                lifecycle = this,
                coroutineContext = SupervisorJob() + Dispatchers.Main.immediate
            )
            // If another thread published a scope first, the next pass returns that one
            if (scopeRef.compareAndSet(null, newScope)) {
                // Only the swap winner registers, so the observer is added once per owner.
                newScope.launch(Dispatchers.Main.immediate) {
                    registerLifecycleObserver(this, newScope)
                }
                return newScope
            }
        }
    }
