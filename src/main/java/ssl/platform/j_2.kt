package ssl.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Defers building an adapter until a socket its factory recognises shows up; that first adapter
 * then serves every later call.
 */
class j_2(private val socketAdapterFactory: a_2) : SocketAdapter {
  private var delegate: SocketAdapter? = null

  interface a_2 {
    fun a(sslSocket: SSLSocket): Boolean

    fun b(sslSocket: SSLSocket): SocketAdapter
  }

  override fun isSupported(): Boolean = true

  override fun matchesSocket(socket: SSLSocket): Boolean = socketAdapterFactory.a(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? = getDelegate(socket)?.getSelectedProtocol(socket)

  override fun configureTlsExtensions(socket: SSLSocket, uriHost: String?, protocols: List<Protocol>) {
    getDelegate(socket)?.configureTlsExtensions(socket, uriHost, protocols)
  }

  @Synchronized
  private fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
    if (delegate == null && socketAdapterFactory.a(sslSocket)) {
      delegate = socketAdapterFactory.b(sslSocket)
    }
    return delegate
  }
}
