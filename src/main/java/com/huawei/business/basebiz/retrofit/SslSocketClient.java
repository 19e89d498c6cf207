/*
 * Supplies the TLS pieces for the OkHttp client: a hostname verifier bound to one server URL, and
 * a socket factory paired with its trust manager. getSslSocketFactory initializes a TLS context
 * with a TrustPrivateManager built from the given config, wraps that context's factory in
 * SecureSslSocketFactory and returns both, so the caller can hand OkHttp a matching pair.
 */
package com.huawei.business.basebiz.retrofit;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.core.base.utils.Logger;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSLSocketFactory
 */
public class SslSocketClient {
    private static final String TAG = "SslSocketClient";

    /**
     * 获取主机名验证器
     *
     * @param serverUrl serverUrl
     * @return HostnameVerifier
     */
    public static HostnameVerifier getHostnameVerifier(String serverUrl) {
        // A hostname passes only when it is non-empty, serverUrl is non-null and the two hosts
        // match ignoring case. Each failure is logged with both values desensitized.
        return (s, sslSession) -> {
            boolean isVerified = false;
            if (TextUtils.isEmpty(s)) {
                return isVerified;
            }
            if ((serverUrl != null) && s.equalsIgnoreCase(getHost(serverUrl))) {
                isVerified = true;
            }

            if (!isVerified) {
                Logger.w(TAG, "hostname verify failed, serverUrl=" + DesensitizeUtil.desensitizeStr(serverUrl)
                    + ", hostname=" + DesensitizeUtil.desensitizeStr(s));
            }
            return isVerified;
        };
    }

    private static String getHost(String serverUrl) {
        String host = Uri.parse(serverUrl.trim()).getHost();
        // Uri.parse finds no host in a string without a scheme, such as a bare host name, so the
        // trimmed string itself is compared.
        return (host == null) ? serverUrl.trim() : host;
    }

    /**
     * 获取 SSLSocketFactory
     *
     * @param envConfig envConfig
     * @return {@code Pair<SSLSocketFactory, X509TrustManager>}
     */
    public static Pair<SSLSocketFactory, X509TrustManager> getSslSocketFactory(EnvConfig envConfig) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            TrustPrivateManager tm = new TrustPrivateManager(envConfig);
            // Only a trust manager is supplied. The same instance is returned in the pair so that
            // OkHttp's certificate checks use it.
            sslContext.init(null, new X509TrustManager[] {
                tm
            }, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            SecureSslSocketFactory secureSslSocketFactory = new SecureSslSocketFactory(sslSocketFactory);
            return new Pair<>(secureSslSocketFactory, tm);
        } catch (NoSuchAlgorithmException e) {
            Logger.e(TAG, "NoSuchAlgorithmException=", e);
        } catch (KeyManagementException e) {
            Logger.e(TAG, "KeyManagementException=", e);
        }

        // Reached only after one of the two caught exceptions, so callers must handle null.
        return null;
    }
}
