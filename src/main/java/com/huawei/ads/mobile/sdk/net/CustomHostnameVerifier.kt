/*
 * Accepts a TLS session only when the host name matches the leaf certificate and the public keys
 * of selected CA certificates in the peer chain match fixed SHA-256 pins. verify first runs
 * OkHttp's host-name check. It then gets the platform default X509 trust manager and uses it to
 * clean the peer chain into trusted order. Finally it compares the last entry, and the second
 * entry for chains of three or more, against the pins. Every failure or exception is logged and
 * yields false.
 */
package com.huawei.ads.mobile.sdk.net

import com.huawei.ads.log.AdsLogUtil
import okhttp3.internal.tls.CertificateChainCleaner
import okhttp3.internal.tls.OkHostnameVerifier
import okio.ByteString
import okio.utf8Size
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class CustomHostnameVerifier : HostnameVerifier {
    override fun verify(host: String, session: SSLSession): Boolean {
        try {
            var verify = false
            // utf8Size equals length only when every char encodes to one UTF-8 byte, that is, the
            // host is pure ASCII; a host containing one non-ASCII letter skips the check and stays
            // false.
            if (host.length.toLong() == host.utf8Size()) {
                verify = try {
                    // Only the first peer certificate, the leaf, is matched against the host; a
                    // non-X509 certificate makes the cast throw, which the outer catch turns into
                    // false.
                    OkHostnameVerifier.verify(host, session.peerCertificates[0] as X509Certificate)
                } catch (e: SSLException) {
                    false
                }
            }

            if (!verify) {
                AdsLogUtil.e(TAG, "HostnameVerifier failed, host name not match")
                return false
            }

            val trustManager = getSystemDefaultTrustManager()
            if (trustManager == null) {
                AdsLogUtil.e(TAG, "HostnameVerifier failed, no trustManager")
                return false
            }

            // Cleaning rebuilds the chain from the leaf up to a trust anchor known to the trust
            // manager, so the indices used below follow that order rather than the order the
            // server sent; an untrusted chain throws and ends in the outer catch.
            val chain = CertificateChainCleaner.get(trustManager)
                .clean(listOf(*session.peerCertificates), host)
            if (!verifyRootCA(chain)) {
                AdsLogUtil.e(TAG, "HostnameVerifier failed, rootCA failed")
                return false
            }
            if (!verifySubCA(chain)) {
                AdsLogUtil.e(TAG, "HostnameVerifier failed, subCA failed")
                return false
            }
            return true
        } catch (e: Exception) {
            AdsLogUtil.e(TAG, "HostnameVerifier failed, e=$e")
            return false
        }
    }

    // The root CA is the last certificate of the cleaned chain.
    private fun verifyRootCA(chain: List<Certificate>): Boolean {
        return verifyCAPubkey(chain[chain.size - 1], EXPECTED_ROOT_CA_HASH)
    }

    private fun verifySubCA(chain: List<Certificate>): Boolean {
        // A cleaned chain of only leaf and root has no intermediate to check, so it passes;
        // otherwise index 1 is the CA directly above the leaf.
        return if (chain.size < 3) {
            true
        } else verifyCAPubkey(chain[1], EXPECTED_SUB_CA_HASH)
    }

    private fun verifyCAPubkey(cert: Certificate, expected: String): Boolean {
        // The encoded public key is hashed with SHA-256 and Base64-encoded, the same form as the
        // constants, so the key is pinned rather than the whole certificate.
        val actual = ByteString.of(*cert.publicKey.encoded).sha256().base64()
        if (expected == actual) {
            return true
        }
        AdsLogUtil.e(TAG, "HostnameVerifier failed, actual hash=$actual")
        return false
    }

    companion object {
        private const val EXPECTED_ROOT_CA_HASH = "i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY="
        private const val EXPECTED_SUB_CA_HASH = "udvVO5HfT3B83McRDgEhj2WVTnsk+Sb9NBCszsRWAqY="
        private const val TAG = "CustomHostnameVerifier"

        /**
         * Initialising the factory with a null KeyStore makes it use the platform's default
         * trusted CAs; the first X509TrustManager found is returned, or null when there is none or
         * setup throws.
         */
        @JvmStatic
        fun getSystemDefaultTrustManager(): X509TrustManager? {
            try {
                val trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm())
                trustManagerFactory.init(null as KeyStore?)
                val trustManagers = trustManagerFactory.trustManagers
                for (trustManager in trustManagers) {
                    if (trustManager is X509TrustManager) {
                        return trustManager
                    }
                }
                AdsLogUtil.e(
                    TAG,
                    "getSystemDefault failed, current trust managers is " + trustManagers.contentToString()
                )
                return null
            } catch (e: Exception) {
                AdsLogUtil.e(TAG, "getSystemDefault failed, exception is $e")
                return null
            }
        }
    }
}
