/*
 * Sets and reads the ALPN protocol on Bouncy Castle TLS sockets for OkHttp; the factory held in
 * the companion decides when an instance is created for a socket.
 */
package unnamed

import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean =
        BouncyCastlePlatform.isSupported

    override fun matchesSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    /**
     * A null or empty negotiated protocol is reported as null, meaning none was selected.
     */
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
            (sslSocket as BCSSLSocket).applicationProtocol.takeUnless { it.isNullOrEmpty() }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Sockets that are not Bouncy Castle sockets are left untouched.
        if (!matchesSocket(sslSocket)) return

        val bcSocket = sslSocket as BCSSLSocket
        val sslParameters = bcSocket.parameters.apply {
            applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
        }
        // The edited parameters are assigned back to the socket so the new ALPN list is applied to
        // it.
        bcSocket.parameters = sslParameters
    }

    companion object {
        val factory: DeferredSocketAdapter.Factory = BouncyCastleAdapterFactory
    }
}
