/*
 * Decides for OkHttp's deferred socket adapter whether a socket is a Conscrypt socket on a
 * supported Conscrypt platform, and creates a new ConscryptSocketAdapter for it.
 */
package unnamed

import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

internal object ConscryptAdapterFactory : DeferredSocketAdapter.Factory {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
    }

    override fun create(sslSocket: SSLSocket): SocketAdapter = ConscryptSocketAdapter()
}
