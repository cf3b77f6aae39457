package unnamed

import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

internal object BouncyCastleAdapterFactory : SocketAdapterFactoryEntry {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
            BouncyCastleFlags.isEnabled && sslSocket is BCSSLSocket

    override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
}
