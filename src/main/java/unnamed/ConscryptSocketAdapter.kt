/*
 * Configures Conscrypt TLS sockets for OkHttp: enables session tickets, sets the ALPN protocol
 * list and reads back the negotiated protocol, skipping any socket Conscrypt does not own.
 */
package unnamed

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean =
        ConscryptPlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Non-Conscrypt sockets yield null without being queried.
        return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (!matchesSocket(sslSocket)) return

        // Enable session tickets
        Conscrypt.setUseSessionTickets(sslSocket, true)

        // Protocols become ALPN names, e.g. HTTP_2 and HTTP_1_1 turn into h2 and http/1.1.
        Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
    }

    companion object {
        val factory: DeferredSocketAdapter.Factory = ConscryptAdapterFactory
    }
}
