package app.core;

import javax.net.ssl.SSLSocket;

/**
 * Makes a TlsSocketAdapter for the sockets it matches (okhttp's DeferredSocketAdapter.Factory).
 */
public interface TlsSocketAdapterFactory {
    boolean matches(SSLSocket sslSocket);

    TlsSocketAdapter create(SSLSocket sslSocket);
}
