package app.core

import android.content.Context
import androidx.core.net.toUri
import okhttp3.OkHttpClient
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The base client of a backend at [baseUrl]: TLS trusts the certificate shipped as the asset
 * [certFileName] (the system's trust stays when the asset is absent), and host names are accepted
 * only when they equal the host of [baseUrl], ignoring case.
 */
fun Context.createBuilder(certFileName: String, baseUrl: String): OkHttpClient {
    val host = baseUrl.trim().toUri().host ?: baseUrl.trim()
    val builder = OkHttpClient.Builder()
        .hostnameVerifier { hostname, session ->
            hostname.equals(host, ignoreCase = true) &&
                HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    val cert = runCatching {
        assets.open(certFileName).use { CertificateFactory.getInstance("X.509").generateCertificate(it) }
    }.getOrNull()
    if (cert != null) {
        val trustStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null)
            setCertificateEntry("anchor", cert)
        }
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(trustStore)
        val trustManager = factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        builder.sslSocketFactory(sslContext.socketFactory, trustManager)
    }
    return builder.build()
}
