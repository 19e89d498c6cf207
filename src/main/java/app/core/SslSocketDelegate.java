/*
 * Defers choosing a TLS socket adapter until a socket arrives. The factory decides whether the
 * socket fits and builds the real adapter, which is then kept and reused for all later sockets.
 * Protocol queries and TLS extension setup pass through to that adapter and do nothing while none
 * exists.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;

public final class SslSocketDelegate implements TlsSocketAdapter {
    /**
     * Null until the first matching socket arrives. Once set, it is used even for sockets the
     * factory would not match.
     */
    public TlsSocketAdapter delegate;
    public final TlsSocketAdapterFactory provider;

    public SslSocketDelegate(TlsSocketAdapterFactory provider) {
        this.provider = provider;
    }

    // Creates the delegate lazily on the first socket the factory accepts.
    public final synchronized TlsSocketAdapter findDelegate(SSLSocket sslSocket) {
        // Synchronized so that two threads cannot both create the adapter.
        if (this.delegate == null && this.provider.matches(sslSocket)) {
            this.delegate = this.provider.create(sslSocket);
        }
        return this.delegate;
    }

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return this.provider.matches(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        TlsSocketAdapter findDelegate = findDelegate(sslSocket);
        if (findDelegate != null) {
            return findDelegate.getSelectedProtocol(sslSocket);
        }
        // With no adapter, no protocol is reported.
        return null;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        TlsSocketAdapter findDelegate = findDelegate(sslSocket);
        if (findDelegate != null) {
            findDelegate.configureTlsExtensions(sslSocket, hostname, list);
        }
    }

    @Override
    public final boolean isSupported() {
        // Always reports support; whether a given socket fits is decided per socket by
        // matchesSocket.
        return true;
    }
}
