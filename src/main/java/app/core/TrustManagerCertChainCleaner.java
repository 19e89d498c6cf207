/*
 * Hands OkHttp's chain cleaning to Android's X509TrustManagerExtensions. The server chain is
 * checked against the hostname, and the chain the platform builds is returned. A failed check
 * surfaces as SSLPeerUnverifiedException. Two cleaners are equal only when they wrap the very same
 * trust manager object.
 */
package app.core;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;
import kotlin.jvm.internal.Intrinsics;

public final class TrustManagerCertChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final X509TrustManagerExtensions extensions;
    public final X509TrustManager trustManager;

    public TrustManagerCertChainCleaner(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        Intrinsics.checkNotNullParameter(x509TrustManager, "trustManager");
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TrustManagerCertChainCleaner) && ((TrustManagerCertChainCleaner) obj).trustManager == this.trustManager;
    }

    @Override
    public int hashCode() {
        // The identity hash agrees with equals(), which compares trust managers by reference.
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public List clean(List list, String str) {
        try {
            Intrinsics.checkNotNullParameter(list, "chain");
            Intrinsics.checkNotNullParameter(str, "hostname");
            X509Certificate[] x509CertificateArr = (X509Certificate[]) list.toArray(new X509Certificate[0]);
            try {
                // The key-exchange type is fixed to "RSA" for every chain.
                List<X509Certificate> checkServerTrusted = this.extensions.checkServerTrusted(x509CertificateArr, "RSA", str);
                Intrinsics.checkNotNullExpressionValue(checkServerTrusted, "x509TrustManagerExtensio\u2026ficates, \"RSA\", hostname)");
                return checkServerTrusted;
            } catch (CertificateException e) {
                // Wrapping keeps the original CertificateException as the cause, so code that
                // catches the SSL exception type still reaches the root error.
                Throwable sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
                sSLPeerUnverifiedException.initCause(e);
                throw sSLPeerUnverifiedException;
            }
        } catch (Throwable th) {
            // Any throwable, including checked ones, passes on unchanged even though clean()
            // declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates as it is. The
        // RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }
}
