package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastleSocketAdapter : SocketAdapter {
    override val isSupported: Boolean
        get() = BouncyCastleFlags.isEnabled

    override fun matchesSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? =
            (sslSocket as BCSSLSocket).applicationProtocol.takeUnless { it.isNullOrEmpty() }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (!matchesSocket(sslSocket)) return

        val bcSocket = sslSocket as BCSSLSocket
        val sslParameters = bcSocket.parameters.apply {
            applicationProtocols = AlpnProtocols.toProtocolStrings(protocols).toTypedArray()
        }
        bcSocket.parameters = sslParameters
    }

    companion object {
        val factory: SocketAdapterFactoryEntry = BouncyCastleAdapterFactory
    }
}
