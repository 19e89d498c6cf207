/*
 * Matches BouncyCastle JSSE sockets, but only while that platform reports support, and then hands
 * out a new BcAlpnProvider adapter; create ignores the socket it is given.
 */
package app.core;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;
import okhttp3.internal.platform.BouncyCastlePlatform;

public final class BouncyCastleSslProvider implements TlsSocketAdapterFactory {
    @Override
    public final TlsSocketAdapter create(SSLSocket sSLSocket) {
        return new BcAlpnProvider();
    }

    @Override
    public final boolean matches(SSLSocket sSLSocket) {
        return BouncyCastlePlatform.Companion.isSupported() && sSLSocket instanceof BCSSLSocket;
    }
}
