/*
 * Trust manager for one custom CA. The constructor reads a single X.509 certificate from the
 * stream and stores it in a fresh in-memory KeyStore. From that store it builds a platform
 * TrustManagerFactory and keeps the first X509TrustManager it yields as the delegate. All three
 * interface methods forward to that delegate. If any step of construction throws, the exception is
 * logged and swallowed and the delegate stays null. The trust checks then always fail with
 * CertificateException, and no issuers are reported.
 */
package app.core;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Helps trust certificates from custom CAs.
 */
public final class CustomTrustManager implements X509TrustManager {

    /**
     * Null when construction failed or the factory returned no X509TrustManager. Every method
     * checks for that case.
     */
    public X509TrustManager delegate;

    public CustomTrustManager(InputStream caInput) {
        try {
            // Create a KeyStore containing our trusted CAs
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // generateCertificate reads only the next certificate from the stream, so only that
            // one becomes the trust anchor.
            Certificate ca = cf.generateCertificate(caInput);

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty keystore. The entry cannot be added until the
            // store has been loaded.
            keyStore.load(null);
            keyStore.setCertificateEntry("anchor", ca);

            // Create a KeyManagerFactory with our KeyStore
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(keyStore, null);

            // Create a TrustManagerFactory with our KeyStore
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

            // The loop stops at the first X509TrustManager, so any later ones are ignored.
            if (trustManagers != null) {
                // Use the first X509TrustManager as the delegate
                for (TrustManager tm : trustManagers) {
                    if (tm instanceof X509TrustManager) {
                        delegate = (X509TrustManager) tm;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            Logger2.log(CustomTrustManager.class.getSimpleName(), "getTrustManagers:", e,
                    false);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // With no delegate, every chain is rejected rather than accepted.
        if (delegate == null) {
            throw new CertificateException("No trust manager available");
        }
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (delegate == null) {
            throw new CertificateException("No trust manager available");
        }
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Callers always get an array, never null. It is empty when there is no delegate or the
        // delegate returns null.
        X509Certificate[] issuers = delegate != null ? delegate.getAcceptedIssuers() : null;
        return issuers != null ? issuers : new X509Certificate[0];
    }
}
