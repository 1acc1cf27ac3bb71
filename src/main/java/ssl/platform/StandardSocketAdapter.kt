/*
 * The four Method handles are resolved once in the constructor from the given class, so
 * construction throws if any of them is absent. Every call checks matchesSocket first and does
 * nothing for other sockets. FACTORY builds an adapter from a recognised socket by finding its
 * OpenSSLSocketImpl ancestor, and DeferredSocketAdapter caches the result.
 */
package ssl.platform

import java.lang.reflect.Method
import javax.net.ssl.SSLSocket
import app.tls.TlsPlatform
import okhttp3.Protocol

/**
 * Configures the platform's own TLS sockets (package com.android.org.conscrypt) through their
 * public methods, found by reflection on the socket's class.
 */
class StandardSocketAdapter(private val sslSocketClass: Class<in SSLSocket>) : SocketAdapter {
  /**
   * getDeclaredMethod looks only at methods declared by sslSocketClass itself, unlike the three
   * getMethod lookups below, which also search inherited public methods.
   */
  private val setUseSessionTickets: Method =
    sslSocketClass.getDeclaredMethod("setUseSessionTickets", Boolean::class.javaPrimitiveType)
  private val setHostname = sslSocketClass.getMethod("setHostname", String::class.java)
  private val getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol")
  private val setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", ByteArray::class.java)

  override fun isSupported(): Boolean = true

  override fun matchesSocket(socket: SSLSocket): Boolean = sslSocketClass.isInstance(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    if (!matchesSocket(socket)) return null
    // A null byte array passes through as a null protocol.
    val alpnResult = getAlpnSelectedProtocol.invoke(socket) as ByteArray?
    return alpnResult?.toString(Charsets.UTF_8)
  }

  override fun configureTlsExtensions(socket: SSLSocket, uriHost: String?, protocols: List<Protocol>) {
    if (!matchesSocket(socket)) return
    setUseSessionTickets.invoke(socket, true)
    if (uriHost != null) {
      setHostname.invoke(socket, uriHost)
    }
    // ALPN wants each protocol name prefixed by its length.
    val names = TlsPlatform.Companion.alpnProtocolNames(protocols)
    val out = java.io.ByteArrayOutputStream()
    for (name in names) {
      // For the names h2 and http/1.1 this writes 2, the bytes of h2, then 8 and the bytes of
      // http/1.1.
      out.write(name.length)
      out.write(name.toByteArray(Charsets.UTF_8))
    }
    setAlpnProtocols.invoke(socket, out.toByteArray())
  }

  companion object {
    private const val PACKAGE = "com.android.org.conscrypt"

    @JvmField
    val FACTORY: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      // Matching is by class-name prefix, so any class in that package or in its subpackages
      // qualifies.
      override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        sslSocket.javaClass.name.startsWith("$PACKAGE.")

      override fun create(sslSocket: SSLSocket): SocketAdapter {
        // Walks up to the platform's OpenSSLSocketImpl, which carries the methods used above.
        var socketClass: Class<*> = sslSocket.javaClass
        while (socketClass.simpleName != "OpenSSLSocketImpl") {
          // Reaching the null superclass above Object without a match throws AssertionError
          // instead of looping.
          socketClass = socketClass.superclass
            ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $sslSocket")
        }
        @Suppress("UNCHECKED_CAST")
        return StandardSocketAdapter(socketClass as Class<in SSLSocket>)
      }
    }
  }
}
