/*
 * Acts as the TLS trust manager for the SDK's HTTPS client: it checks a server chain against the
 * platform's default certificate authorities, then requires the leaf certificate's subject to name
 * one of the listed domains. The check depends on the shared useSSLVerification flag, which
 * callers set before the handshake runs.
 */
package io.ellarix.sdk.android.security

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object AndroidTrustManager : X509TrustManager {

    internal val domains = listOf("ellarix.io", "cloud-inject.io")
    /**
     * Shared by every client using this object; when false, checkServerTrusted returns without any
     * check.
     */
    var useSSLVerification = true

    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory use the platform's default system CA store.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {

    }

    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        if(useSSLVerification) {
            val certificates = chain ?: arrayOf()
            if (certificates.isEmpty() || authType.isNullOrEmpty()) {
                throw CertificateException("Server certificate chain or auth type is missing")
            }
            // Validate the chain against the platform's trusted certificate authorities
            platformTrustManager.checkServerTrusted(certificates, authType)
            // Only the server's own certificate carries its host name
            certificates.firstOrNull()?.let { cert ->
                val certFailed = domains.none { domain ->
                    cert.subjectX500Principal.name.contains(domain)
                }
                // certFailed is true only when no listed domain appears in the subject name; for
                // example CN=api.ellarix.io contains ellarix.io and passes, while CN=example.com
                // matches neither and throws.
                if (certFailed) throw CertificateException("Hostname is unknown - ${cert.subjectX500Principal.name}")
            }
        }
    }

    /**
     * Returns an empty array, so no issuer list is offered to peers.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }

}
