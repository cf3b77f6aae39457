/* Stand-in (declarations only, no logic) for OkHttp 4's Http2Connection internals (the reader, writer, streams and task queue are internal to okhttp). */
package unnamed.http2

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Settings

abstract class NamedTask(val name: String, val cancelable: Boolean) {
    abstract fun runSettingsUpdate(): Long
}

abstract class Reader {
    abstract val connection: Connection
}

abstract class Connection {
    abstract val writer: Writer
    abstract var peerSettings: Settings
    abstract val streams: Map<Int, Stream>
    abstract val taskQueue: TaskQueue
    abstract val name: String

    abstract fun handleFailure(e: IOException)
}

abstract class Writer {
    abstract fun applySettings(settings: Settings)
}

abstract class Stream {
    abstract var writeWindow: Long
}

abstract class TaskQueue {
    abstract fun schedule(task: NamedTask, delayNanos: Long)
}

class SettingsTask(name: String, connection: Connection, newPeerSettings: Ref.ObjectRef<Settings>) : NamedTask(name, false) {
    override fun runSettingsUpdate(): Long = -1L
}
