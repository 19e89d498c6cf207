package app.core;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLSocket;

public final class BouncyCastleSslProvider implements SslSocketMatcher {
    @Override
    public final SslSocketWrapper createAdapter(SSLSocket sSLSocket) {
        // The socket argument is ignored; every call gets a new adapter.
        return new BcAlpnProvider();
    }

    @Override
    public final boolean supportsSocket(SSLSocket sSLSocket) {
        // Both the feature flag and a BCSSLSocket are required.
        return SslFeatureFlags.Companion.isSupported() && sSLSocket instanceof BCSSLSocket;
    }
}
