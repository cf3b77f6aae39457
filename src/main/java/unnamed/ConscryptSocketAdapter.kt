package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {
    override val isSupported: Boolean
        get() = PlatformFlags.isEnabled

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = Conscrypt.isConscrypt(sslSocket)

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (!matchesSocket(sslSocket)) return

        // Enable session tickets
        Conscrypt.setUseSessionTickets(sslSocket, true)

        Conscrypt.setApplicationProtocols(sslSocket, AlpnProtocols.toProtocolStrings(protocols).toTypedArray())
    }

    companion object {
        val factory: SocketAdapterFactoryEntry = ConscryptAdapterFactory
    }
}
