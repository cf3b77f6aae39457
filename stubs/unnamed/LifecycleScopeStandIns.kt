/* Stand-in (declarations only, no logic) for lifecycle-common's LifecycleCoroutineScope (its constructor is internal, so the bundled copy cannot extend it) and Lifecycle with its coroutine-scope reference (package-private in androidx). */
package unnamed

import androidx.lifecycle.Lifecycle
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

abstract class LifecycleCoroutineScope : CoroutineScope {
    abstract val lifecycle: Lifecycle
}

abstract class ScopeOwner : Lifecycle() {
    val scopeRef = AtomicReference<Any?>()
}
