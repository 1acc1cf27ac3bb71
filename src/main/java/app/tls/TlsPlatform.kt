/*
 * Base TLS hooks with permissive no-op defaults. Cleartext is allowed for every host, no socket
 * extensions are set and no negotiated protocol is reported. Chain cleaning and the static helpers
 * hand off to OkHttp's own code.
 */
package app.tls

import java.io.IOException
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * The TLS platform: the defaults a platform without socket adapters has, which AndroidTlsPlatform
 * overrides.
 */
abstract class TlsPlatform {
  open fun isCleartextTrafficPermitted(hostname: String): Boolean = true

  @Throws(IOException::class, NoSuchMethodException::class)
  open fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
  }

  /**
   * Null reports that no protocol was selected.
   */
  @Throws(NoSuchMethodException::class)
  open fun getSelectedProtocol(sslSocket: SSLSocket): String? = null

  open fun buildChainCleaner(trustManager: X509TrustManager): CertificateChainCleaner =
    CertificateChainCleaner.get(trustManager)

  companion object {
    @JvmStatic
    fun isAndroid(): Boolean = Platform.isAndroid

    @JvmStatic
    fun alpnProtocolNames(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
  }
}
