/*
 * Applies a settings frame received from an HTTP/2 peer. It builds the new peer settings, stores
 * them on the connection, queues a SettingsTask and passes them to the writer's applySettings, all
 * under the writer lock. After the locks are released it shifts each open stream's write window by
 * the change in settings size.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.Settings
import unnamed.http2.NamedTask
import unnamed.http2.Reader
import unnamed.http2.SettingsTask
import unnamed.http2.Stream

internal class SettingsUpdateTask(
    name: String,
    @JvmField val reader: Reader,
    @JvmField val settings: Settings
) : NamedTask(name, true) {
    /**
     * Always false, so the new settings are always built by merging.
     */
    @JvmField
    val peerSettingsModified: Boolean = false

    override fun runSettingsUpdate(): Long {
        val connection = reader.connection
        val newPeerSettings = Ref.ObjectRef<Settings>()
        var heapSizeDifference = 0L
        var streamsToNotify: Array<Stream>? = null
        // Locks are taken writer first, then connection, and the writer lock is held through
        // applySettings, so no other write can slip between storing peerSettings and handing them
        // to the writer.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previousPeerSettings = connection.peerSettings
                newPeerSettings.element = if (peerSettingsModified) settings else
                    Settings().apply {
                        // The received frame is merged after the previous settings, so its values
                        // take precedence.
                        merge(previousPeerSettings)
                        merge(settings)
                    }
                // For example, a previous size() of 3 and a merged size() of 4 give a difference
                // of 1.
                heapSizeDifference = newPeerSettings.element.size().toLong() - previousPeerSettings.size()
                // Streams are copied to an array under the lock so they can be updated after it is
                // released; nothing is copied when the difference is zero or no stream is open.
                streamsToNotify = if (heapSizeDifference != 0L && !connection.streams.isEmpty())
                    connection.streams.values.toTypedArray()
                else
                    null
                connection.peerSettings = newPeerSettings.element
                connection.taskQueue.schedule(
                    SettingsTask("${connection.name} onSettings", connection, newPeerSettings),
                    0L
                )
            }
            try {
                connection.writer.applySettings(newPeerSettings.element)
            } catch (e: IOException) {
                // A write failure is passed to the connection's failure handling, and the stream
                // update below still runs.
                connection.handleFailure(e)
            }
        }
        setStreams(streamsToNotify, heapSizeDifference)
        return -1L
    }

    private fun setStreams(streamsArray: Array<Stream>?, heapSizeDifference: Long) {
        streamsArray?.forEach {
            synchronized(it) {
                it.writeWindow += heapSizeDifference
                // Waiting threads are woken only when the window grows, since only then can they
                // have more room to write.
                if (heapSizeDifference > 0) (it as java.lang.Object).notifyAll()
            }
        }
    }
}
