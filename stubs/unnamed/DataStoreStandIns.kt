/* Stand-in (declarations only, no logic) for androidx DataStore's SingleProcessDataStore internals: its state family and its actor (internal to datastore-core). */
package unnamed

import kotlinx.coroutines.flow.StateFlow

sealed class DataStoreState<T>

class UninitializedState<T> : DataStoreState<T>()

class LoadedState<T>(val value: T) : DataStoreState<T>()

class FailedState<T>(val readError: Throwable) : DataStoreState<T>()

class TerminalState<T>(val finalError: Throwable) : DataStoreState<T>()

abstract class ChannelSender<T> {
    abstract val stateFlow: StateFlow<DataStoreState<T>>
    abstract val messageQueue: MessageQueue<T>

    sealed class Message<T> {
        class Read<T>(val lastState: DataStoreState<T>) : Message<T>()
    }

    abstract class MessageQueue<T> {
        abstract fun offer(message: Message<T>)
    }
}
