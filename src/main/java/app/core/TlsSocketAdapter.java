/*
 * Java view of okhttp's Kotlin interface. Kotlin keeps interface method bodies in the nested
 * DefaultImpls class, so each default method here forwards to DefaultImpls and passes this as the
 * receiver.
 */
package app.core;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.internal.platform.android.SocketAdapter;

/**
 * okhttp's SocketAdapter under the project's name; the socket-factory members keep okhttp's defaults.
 */
public interface TlsSocketAdapter extends SocketAdapter {
    @Override
    default X509TrustManager trustManager(SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.trustManager(this, sslSocketFactory);
    }

    @Override
    default boolean matchesSocketFactory(SSLSocketFactory sslSocketFactory) {
        return SocketAdapter.DefaultImpls.matchesSocketFactory(this, sslSocketFactory);
    }
}
