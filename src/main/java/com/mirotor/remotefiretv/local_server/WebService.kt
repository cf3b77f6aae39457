/*
 * Runs a NanoHTTPD server inside a service. onStartCommand starts one MediaServer on the intent's
 * address and onDestroy stops it; the server field is all they share. serve maps each request URI
 * to a file and sends it whole, or sends a 206 slice named by a Range header. It answers 404 when
 * no file exists and 416 when the range lies outside the file.
 */
package com.mirotor.remotefiretv.local_server

import android.app.Service
import android.content.Intent
import android.os.Environment
import android.os.IBinder
import fi.iki.elonen.NanoHTTPD
import unnamed.Logger
import java.io.File
import java.io.FileInputStream
import java.io.IOException

/**
 * The phone's media server: the TV fetches the photo or video being cast from it over HTTP, at
 * the phone's address ("IP", empty for every address) and port 8080, the path being the file's
 * path below external storage (or its absolute path). Ranges are served, so players can seek.
 */
class WebService : Service() {
    private var server: MediaServer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A server that is already running is kept, so a later start with another IP changes
        // nothing.
        if (server?.isAlive != true) {
            val ip = intent?.getStringExtra("IP").orEmpty()
            try {
                server = MediaServer(ip.ifEmpty { null }).apply { start(NanoHTTPD.SOCKET_READ_TIMEOUT, true) }
                Logger.log("xxx WebService started on $ip:$PORT")
            } catch (e: IOException) {
                Logger.logError("xxx WebService failed to start: ${e.message}")
            }
        }
        // Because the service is sticky, the system may recreate it with a null intent; ip then
        // comes out empty and the server listens on every address.
        return START_STICKY
    }

    override fun onDestroy() {
        server?.stop()
        server = null
        super.onDestroy()
    }

    class MediaServer(hostname: String?) : NanoHTTPD(hostname, PORT) {
        override fun serve(session: IHTTPSession): Response {
            val path = session.uri
            // A URI such as /DCIM/a.jpg is first tried below external storage, which matches
            // castImage stripping that prefix from the path. If no file is there, the URI itself
            // is used as an absolute path.
            val file = File(Environment.getExternalStorageDirectory(), path).takeIf { it.isFile } ?: File(path)
            Logger.log("xxx WebService ${session.method} $path -> ${file.isFile}")
            if (!file.isFile) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not found")
            val mime = getMimeTypeForFile(file.name)
            val length = file.length()
            // "bytes=start-[end]": the part asked for, as players ask when they seek.
            val range = Regex("bytes=(\\d*)-(\\d*)").find(session.headers["range"].orEmpty())
            val response = if (range == null) {
                newFixedLengthResponse(Response.Status.OK, mime, FileInputStream(file), length)
            } else {
                val (from, to) = range.destructured
                // For a file of length 1000, bytes=500- gives 500 to 999 and bytes=-200 gives the
                // last 200 bytes, 800 to 999. bytes=900-5000 is clipped to 900 to 999.
                val start = from.toLongOrNull() ?: (length - (to.toLongOrNull() ?: length)).coerceAtLeast(0)
                val end = if (from.isEmpty()) length - 1 else (to.toLongOrNull() ?: (length - 1)).coerceAtMost(length - 1)
                if (start >= length || start > end) {
                    newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, MIME_PLAINTEXT, "")
                        .apply { addHeader("Content-Range", "bytes */$length") }
                } else {
                    val input = FileInputStream(file).apply { skip(start) }
                    newFixedLengthResponse(Response.Status.PARTIAL_CONTENT, mime, input, end - start + 1)
                        .apply { addHeader("Content-Range", "bytes $start-$end/$length") }
                }
            }
            return response.apply { addHeader("Accept-Ranges", "bytes") }
        }
    }

    companion object {
        const val PORT = 8080
    }
}
