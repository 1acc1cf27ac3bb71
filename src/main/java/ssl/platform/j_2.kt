package ssl.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Defers building an adapter until a socket its factory recognises shows up; that first adapter
 * then serves every later call.
 */
class j_2(private val socketAdapterFactory: a_2) : k_2 {
  private var delegate: k_2? = null

  interface a_2 {
    fun a(sslSocket: SSLSocket): Boolean

    fun b(sslSocket: SSLSocket): k_2
  }

  override fun b(): Boolean = true

  override fun a(socket: SSLSocket): Boolean = socketAdapterFactory.a(socket)

  override fun c(socket: SSLSocket): String? = getDelegate(socket)?.c(socket)

  override fun d(socket: SSLSocket, uriHost: String?, protocols: List<Protocol>) {
    getDelegate(socket)?.d(socket, uriHost, protocols)
  }

  @Synchronized
  private fun getDelegate(sslSocket: SSLSocket): k_2? {
    if (delegate == null && socketAdapterFactory.a(sslSocket)) {
      delegate = socketAdapterFactory.b(sslSocket)
    }
    return delegate
  }
}
