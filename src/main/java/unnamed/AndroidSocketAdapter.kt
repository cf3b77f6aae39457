/*
 * Sets and reads TLS ALPN protocols on Android 10 and later through the platform SSLSockets and
 * SSLParameters APIs. configureTlsExtensions writes the protocol names before the handshake, and
 * getSelectedProtocol reads the negotiated one afterward.
 */
package unnamed

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter
import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Access to read and set the TLS Application Layer Protocol Negotiation (ALPN) protocols.
 */
@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
  override fun isSupported() = Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

  override fun matchesSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

  /**
   * Returns the negotiated protocol, or null if no protocol was negotiated.
   */
  @SuppressLint("NewApi")
  override fun getSelectedProtocol(socket: SSLSocket): String? {
    val protocol = socket.applicationProtocol

    return when {
      // An empty string from applicationProtocol means nothing was negotiated, so it is folded
      // into null just like a missing value.
      protocol == null || protocol == "" -> null

      else -> protocol
    }
  }

  @SuppressLint("NewApi")
  override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
    try {
      SSLSockets.setUseSessionTickets(sslSocket, true)

      val parameters = sslSocket.sslParameters
      parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      sslSocket.sslParameters = parameters
    } catch (e: IllegalArgumentException) {
      // Rethrowing as IOException turns an argument rejected by the platform into an I/O failure
      // for the caller.
      throw IOException("Android internal error", e)
    }
  }
}
