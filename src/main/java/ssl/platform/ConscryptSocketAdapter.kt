/*
 * Adapts Conscrypt-owned sockets for ALPN through Conscrypt's static API. It checks for support,
 * recognizes Conscrypt sockets, turns on session tickets, sets the ALPN protocol names and reads
 * back the negotiated protocol. FACTORY lets DeferredSocketAdapter create an adapter only once a
 * socket matches.
 */
package ssl.platform

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import org.conscrypt.Conscrypt
import okhttp3.Protocol
import app.tls.TlsPlatform
import ssl.platform.DeferredSocketAdapter
import ssl.platform.SocketAdapter

class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupported(): Boolean {
    // Platform is readied first: its start may read ConscryptPlatform, which must not be
    // starting itself then.
    Platform.get()
    return ConscryptPlatform.isSupported
  }

  override fun matchesSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // Sockets that Conscrypt does not own return null and are never passed to Conscrypt.
    return if (matchesSocket(socket)) {
      Conscrypt.getApplicationProtocol(socket)
    } else {
      null
    }
  }

  override fun configureTlsExtensions(
    socket: SSLSocket,
    uriHost: String?,
    protocols: List<Protocol>,
  ) {
    // Sockets that are not Conscrypt's are left unchanged, and no error is raised.
    if (matchesSocket(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)
      Conscrypt.setApplicationProtocols(
        socket,
        protocols
          .let(TlsPlatform.Companion::alpnProtocolNames)
          .toTypedArray(),
      )
    }
  }

  companion object {
    val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // Matches only when Conscrypt is supported and Conscrypt owns the socket.
        Platform.get()
        // isSupported is checked first, and && short-circuits, so Conscrypt.isConscrypt runs only
        // when ConscryptPlatform reports support.
        return ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)
      }

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return ConscryptSocketAdapter()
      }
    }
  }
}
