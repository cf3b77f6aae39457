/*
 * Tells OkHttp's deferred socket adapter when a socket belongs to Bouncy Castle (platform
 * supported and socket is a BCSSLSocket) and builds a fresh BouncyCastleSocketAdapter for it.
 */
package unnamed

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

internal object BouncyCastleAdapterFactory : DeferredSocketAdapter.Factory {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean =
            BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

    override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
}
