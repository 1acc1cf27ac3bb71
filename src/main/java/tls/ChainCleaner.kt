package tls

import java.security.cert.Certificate
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * A certificate chain cleaner as OkHttp uses one: cleanChain returns the verified chain for a host.
 */
abstract class ChainCleaner : CertificateChainCleaner() {
  abstract fun cleanChain(chain: List<Certificate>, hostname: String): List<Certificate>

  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> =
    cleanChain(chain, hostname)
}
