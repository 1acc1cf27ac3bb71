/*
 * matchesSocket asks the factory directly. Reading or configuring ALPN goes through getDelegate,
 * which creates the real adapter from the first matching socket and caches it in delegate.
 */
package ssl.platform

import javax.net.ssl.SSLSocket
import okhttp3.Protocol

/**
 * Defers building an adapter until a socket its factory recognises shows up; that first adapter
 * then serves every later call.
 */
class DeferredSocketAdapter(private val socketAdapterFactory: Factory) : SocketAdapter {
  private var delegate: SocketAdapter? = null

  interface Factory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun create(sslSocket: SSLSocket): SocketAdapter
  }

  override fun isSupported(): Boolean = true

  override fun matchesSocket(socket: SSLSocket): Boolean = socketAdapterFactory.matchesSocket(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? = getDelegate(socket)?.getSelectedProtocol(socket)

  override fun configureTlsExtensions(socket: SSLSocket, uriHost: String?, protocols: List<Protocol>) {
    getDelegate(socket)?.configureTlsExtensions(socket, uriHost, protocols)
  }

  /**
   * Synchronized so that two threads both seeing delegate as null build only one adapter. A
   * non-matching socket seen before any match returns null, which turns both callers into no-ops.
   */
  @Synchronized
  private fun getDelegate(sslSocket: SSLSocket): SocketAdapter? {
    if (delegate == null && socketAdapterFactory.matchesSocket(sslSocket)) {
      delegate = socketAdapterFactory.create(sslSocket)
    }
    return delegate
  }
}
