/*
 * Streams the stored value to a collector from the store's stateFlow. If the current state is not
 * loaded, it queues a Read message carrying that state. It then skips that same snapshot and maps
 * each later state: a loaded state emits its value, a failed or terminal state throws its error,
 * and an uninitialized state is reported as an internal error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

internal object SingleProcessDataStoreFlow {
    public suspend fun FlowCollector<Any?>.emitData(store: ChannelSender<Any?>) {
        val initial = store.stateFlow.value

        if (initial !is LoadedState) {
            // The Read message carries the state seen here, so the handler knows which state to
            // replace.
            store.messageQueue.offer(ChannelSender.Message.Read(initial))
        }

        val flow = store.stateFlow
            .dropWhile {
                isActive -> // skip the state read above until a newer one is published
                initial !is LoadedState &&
                        initial !is TerminalState &&
                        isActive === initial
            }
            .map {
                    // A FailedState ends the collection with its readError, and a LoadedState
                    // yields its value.
                    isActive ->
                when (isActive) {
                    is FailedState -> throw isActive.readError
                    is TerminalState -> throw isActive.finalError
                    is LoadedState -> isActive.value
                    is UninitializedState -> error(
                        "This is a bug in DataStore. Please file a bug at: " +
                                "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
            }

        emitAll(flow)
    }
}
