/*
 * Validates TLS certificates against certificates bundled in the app's assets instead of the
 * system trust store. A static helper loads the configured certificate, plus an optional "_new"
 * companion, into an in-memory key store. It then turns that store into trust managers, and the
 * first X509 one is kept. All checks delegate to it. If loading fails, the array is empty and no
 * manager is found, so every check throws and no issuers are reported.
 */
package com.huawei.business.basebiz.retrofit;

import android.annotation.SuppressLint;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.Utils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Optional;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

@SuppressLint("CustomX509TrustManager, TrustAllX509TrustManager")
public class TrustPrivateManager implements X509TrustManager {

    private static final String TAG = "X509TrustManager";

    /**
     * Null when the supplied managers contain no X509TrustManager. This includes the empty array
     * returned after any load failure.
     */
    private final X509TrustManager trustManager;

    /**
     * TrustPrivateManager
     *
     * @param trustManagers trust managers, the first X509TrustManager is used
     */
    public TrustPrivateManager(TrustManager... trustManagers) {
        Logger.i(TAG, "trustManagers.length=" + trustManagers.length);
        // Takes the first X509TrustManager in array order; later ones are ignored.
        this.trustManager =
                (X509TrustManager) Arrays.stream(trustManagers)
                        .filter(manager -> manager instanceof X509TrustManager)
                        .findFirst()
                        .orElse(null);
    }

    public TrustPrivateManager(EnvConfig envConfig) {
        this(getTrustManagers(envConfig));
    }

    /**
     * Returns an empty array instead of throwing when the certificate cannot be read or the store
     * cannot be built.
     */
    private static TrustManager[] getTrustManagers(EnvConfig envConfig) {
        String name = null;
        if (envConfig != null) {
            name = envConfig.getCertFileName();
        } else {
            name = HttpUtil.getCertFileName();
        }

        try (InputStream inputStream = new BufferedInputStream(
                Utils.getApp().getResources().getAssets().open(Optional.ofNullable(name).orElse("")))) {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate cert = certificateFactory.generateCertificate(inputStream);
            KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store; it must be initialised before entries can
            // be set.
            trustStore.load(null);
            trustStore.setCertificateEntry("anchor", cert);
            if (name != null && name.endsWith(".crt")) {
                // Cuts at the first dot. For example, "server.crt" gives "server" and
                // "server_new.crt", while "a.b.crt" gives "a" and "a_new.crt".
                String extension = name.substring(0, name.indexOf("."));
                String name2 = extension.concat("_new.crt");
                try (InputStream extInputStream = new BufferedInputStream(
                        Utils.getApp().getResources().getAssets().open(name2))) {
                    trustStore.setCertificateEntry("anchor_new", certificateFactory.generateCertificate(extInputStream));
                } catch (Exception e) {
                    // A missing or unreadable second certificate is only logged; the store still
                    // trusts the first one.
                    Logger.e(TAG, "Exception=", e);
                }
            }
            KeyManagerFactory keyManagerFactory =
                    KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagerFactory.init(trustStore, null);
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The trust managers produced here trust exactly the entries in this store.
            trustManagerFactory.init(trustStore);
            return trustManagerFactory.getTrustManagers();
        } catch (IOException e) {
            Logger.e(TAG, "IOException=", e);
        } catch (CertificateException e) {
            Logger.e(TAG, "CertificateException=", e);
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "NoSuchAlgorithmException=", e);
        } catch (UnrecoverableKeyException e) {
            Logger.e(TAG, "UnrecoverableKeyException=", e);
        } catch (KeyStoreException e) {
            Logger.e(TAG, "KeyStoreException=", e);
        }
        return new TrustManager[]{};
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        if (trustManager == null) {
            throw new CertificateException("No valid certificates found in the chain");
        }
        trustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        if (trustManager == null) {
            throw new CertificateException("No valid certificates found in the chain");
        }
        trustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        if (trustManager != null) {
            return trustManager.getAcceptedIssuers();
        }
        return new X509Certificate[0];
    }
}
