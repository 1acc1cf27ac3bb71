/*
 * Adapts Android's platform TLS sockets for ALPN. It recognizes sockets through
 * android.net.ssl.SSLSockets, turns on session tickets, sets the ALPN protocol names through the
 * socket's SSLParameters, and reads back the negotiated protocol. isSupported makes all of this
 * depend on running on Android at API 29 or higher.
 */
package ssl.platform

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import app.tls.TlsPlatform
import ssl.platform.SocketAdapter

class AndroidSocketAdapter : SocketAdapter {
  override fun matchesSocket(socket: SSLSocket): Boolean =
    SSLSockets.isSupportedSocket(socket)

  override fun isSupported(): Boolean {
    return SdkCheck.isAlpnSupported
  }

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    val applicationProtocol: String? = try {
      socket.applicationProtocol
    } catch (e: UnsupportedOperationException) {
      // The socket does not support ALPN.
      null
    }
    // An empty protocol string is reported as null, the same as a socket without ALPN, so callers
    // check for only one "nothing negotiated" value.
    return if (applicationProtocol == null || applicationProtocol == "") {
      null
    } else {
      applicationProtocol
    }
  }

  @Throws(IOException::class)
  override fun configureTlsExtensions(
    socket: SSLSocket,
    uriHost: String?,
    protocols: List<Protocol>,
  ) {
    try {
      SSLSockets.setUseSessionTickets(socket, true)
      val params = socket.sslParameters
      params.applicationProtocols = protocols
        .let(TlsPlatform.Companion::alpnProtocolNames)
        .toTypedArray()
      socket.sslParameters = params
    } catch (e: IllegalArgumentException) {
      // The platform's IllegalArgumentException is rethrown as an IOException that keeps it as the
      // cause, so callers only need to handle the declared exception type.
      throw IOException("Android internal error", e)
    }
  }

  internal object SdkCheck {
    val isAlpnSupported: Boolean
      get() {
        // Requires both TlsPlatform.isAndroid() and API level 29 (Q) or higher, where
        // android.net.ssl.SSLSockets is available.
        return TlsPlatform.Companion.isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
      }
  }
}
