/*
 * Cleans a server certificate chain by passing it to X509TrustManagerExtensions, which checks it
 * for the hostname and returns the trusted chain. Any CertificateException becomes an
 * SSLPeerUnverifiedException that keeps the same message and has the original as its cause.
 */
package ssl.platform

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import tls.ChainCleaner

class CertificateChainCleaner(
  private val trustManager: X509TrustManager,
  private val extensions: X509TrustManagerExtensions,
) : ChainCleaner() {
  @Suppress("UNCHECKED_CAST")
  override fun cleanChain(
    chain: List<Certificate>,
    hostname: String,
  ): List<Certificate> {
    val certificates = (chain as List<X509Certificate>).toTypedArray()

    try {
      return extensions.checkServerTrusted(certificates, "RSA", hostname)
    } catch (ce: CertificateException) {
      val peerUnverifiedException = SSLPeerUnverifiedException(ce.message)
      peerUnverifiedException.initCause(ce)
      throw peerUnverifiedException
    }
  }

  /**
   * Equality and the hash both depend only on the identity of trustManager. Two cleaners built on
   * the same manager are equal even when their extensions objects differ.
   */
  override fun equals(other: Any?): Boolean {
    return other is CertificateChainCleaner && other.trustManager === trustManager
  }

  override fun hashCode(): Int {
    return System.identityHashCode(trustManager)
  }
}
