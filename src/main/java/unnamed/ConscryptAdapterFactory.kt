package unnamed

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal object ConscryptAdapterFactory : SocketAdapterFactoryEntry {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return PlatformFlags.provider.isAvailable && Conscrypt.isConscrypt(sslSocket)
    }

    override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
}
