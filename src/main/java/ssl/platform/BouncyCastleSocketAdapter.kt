package ssl.platform

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import app.tls.TlsPlatform
import ssl.platform.DeferredSocketAdapter
import ssl.platform.SocketAdapter

class BouncyCastleSocketAdapter : SocketAdapter {
  override fun isSupported(): Boolean {
    // Platform is readied first: its start may read BouncyCastlePlatform, which must not be
    // starting itself then.
    Platform.get()
    return BouncyCastlePlatform.isSupported
  }

  override fun matchesSocket(socket: SSLSocket): Boolean = socket is BCSSLSocket

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // Throws ClassCastException for other socket types, so callers must check matchesSocket() first.
    socket as BCSSLSocket
    val applicationProtocol = (socket as BCSSLSocket).applicationProtocol
    // An empty protocol string is treated as no negotiated protocol.
    return if (applicationProtocol == null || applicationProtocol == "") {
      null
    } else {
      applicationProtocol
    }
  }

  override fun configureTlsExtensions(
    socket: SSLSocket,
    uriHost: String?,
    protocols: List<Protocol>,
  ) {
    // Sockets that are not BCSSLSocket are left unchanged without any error.
    if (!matchesSocket(socket)) return

    socket as BCSSLSocket
    val params = socket.parameters
    params.applicationProtocols = protocols
      .let(TlsPlatform.Companion::alpnProtocolNames)
      .toTypedArray()
    socket.parameters = params
  }

  companion object {
    val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // Matches only BCSSLSockets, and only when BouncyCastle is supported.
        Platform.get()
        return BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket
      }

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        return BouncyCastleSocketAdapter()
      }
    }
  }
}
