/*
 * Wraps an OkHttp WebSocket to one configurable URL and forwards its lifecycle events to a single
 * registered SocketListener. Callers must call setSocketUrl (and usually setListener) before
 * connect, because initWebSocket reads socketUrl when it builds the request. Each connect or
 * reconnect builds a fresh OkHttpClient and WebSocket and overwrites the stored ones, so
 * sendMessage and disconnect always act on the socket created last. The shouldReconnect flag is
 * shared between the public methods and the callbacks: onClosed and onFailure call reconnect only
 * while it is true.
 */
package com.connectsdk.etc.helper

import android.util.Log
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketClient {
    /**
     * Nullable until setListener runs; every callback uses a safe call, so events that arrive
     * earlier are only logged.
     */
    private var socketListener: SocketListener? = null
    /**
     * Starts empty; Request.Builder.url throws IllegalArgumentException if this is not an http(s)
     * or ws(s) URL when initWebSocket runs.
     */
    private var socketUrl = ""
    private var webSocket: WebSocket? = null
    private var client: OkHttpClient? = null
    /**
     * connect and disconnect both set this to false, and no method here sets it back to true.
     */
    private var shouldReconnect = true

    /**
     * One listener object is shared by every socket this client creates, so events from a replaced
     * socket arrive through the same callbacks; OkHttp calls them on its own threads.
     */
    private val webSocketListener = object : WebSocketListener() {
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Log.e("socketCheck", "onClosed()")
            socketListener?.onSocketClose()

            // Runs after the close handshake has finished; reconnect opens a brand new socket
            // rather than reusing this one.
            if (shouldReconnect) reconnect()
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Log.e("socketCheck", "onClosing()")
        }

        // response is null when the failure happens before any HTTP response, for example when the
        // host cannot be reached.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Log.e("socketCheck", "onFailure()")
            Log.e("socketCheck", "onFailure() response = $response")
            socketListener?.onSocketFailure(response)

            if (shouldReconnect) reconnect()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.e("socketCheck", "onMessage()")
            Log.e("socketCheck", "onMessage() text = $text")
            socketListener?.onSocketMessage(text)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            Log.e("socketCheck", "onOpen()")
            // Passes the raw socket so the listener can send on it directly.
            socketListener?.onSocketOpen(webSocket)
        }
    }

    private fun getUnsafeOkHttpClient(): OkHttpClient {
        try {
            // Create a trust manager that does not validate certificate chains
            val trustAllCerts = arrayOf<TrustManager>(object : X509TrustManager {
                override fun checkClientTrusted(
                    chain: Array<java.security.cert.X509Certificate>,
                    authType: String
                ) {
                }

                override fun checkServerTrusted(
                    chain: Array<java.security.cert.X509Certificate>,
                    authType: String
                ) {
                }

                override fun getAcceptedIssuers(): Array<java.security.cert.X509Certificate> {
                    return arrayOf()
                }
            })

            // Install the all-trusting trust manager
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustAllCerts, java.security.SecureRandom())

            // Create an ssl socket factory with our all-trusting manager
            val sslSocketFactory = sslContext.socketFactory

            val builder = OkHttpClient.Builder()
            builder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
            builder.hostnameVerifier { hostname, session -> true }

            return builder.build()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun initWebSocket() {
        Log.e("socketCheck", "initWebSocket() socketurl = $socketUrl")
        client = getUnsafeOkHttpClient()
        val request = Request.Builder()
            .url(socketUrl)
            .build()
        // newWebSocket returns at once; the handshake runs in the background and its result
        // arrives through webSocketListener.
        webSocket = client!!.newWebSocket(request, webSocketListener)
        client!!.dispatcher.executorService.shutdown()
    }

    fun connect() {
        Log.e("socketCheck", "connect()")
        shouldReconnect = false
        initWebSocket()
    }

    fun disconnect() {
        shouldReconnect = false
        // 1000 is the normal-closure status code; the flag is cleared first so the resulting
        // onClosed does not reopen the connection.
        webSocket?.close(1000, "Do not need connection anymore.")
    }

    fun reconnect() {
        Log.e("socketCheck", "reconnect()")
        initWebSocket()
    }

    fun sendMessage(message: String) {
        Log.e("socketCheck", "sendMessage($message)")
        // Does nothing before the first connect, because webSocket is still null.
        webSocket?.send(message)
    }

    fun setListener(listener: SocketListener) {
        this.socketListener = listener
    }

    fun setSocketUrl(socketUrl: String) {
        this.socketUrl = socketUrl
    }

    interface SocketListener {
        fun onSocketOpen(webSocket: WebSocket)
        fun onSocketMessage(text: String?)
        fun onSocketClose()
        fun onSocketFailure(response: Response?)
    }
}
