/*
 * Lets OkHttp drive ALPN on sockets from the Bouncy Castle JSSE provider. It recognizes
 * BCSSLSocket instances, writes the requested protocol list into their parameters, and reads back
 * the protocol the handshake picked. Whether it is usable depends on BouncyCastlePlatform
 * reporting the provider as available.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.BouncyCastlePlatform;
import okhttp3.internal.platform.Platform;

public final class BcAlpnProvider implements TlsSocketAdapter {

    public static final BouncyCastlePlatform.Companion SUPPORT_CHECKER = BouncyCastlePlatform.Companion;
    public static final BouncyCastleSslProvider PROTOCOL_CODEC = new BouncyCastleSslProvider();

    @Override
    public final boolean matchesSocket(SSLSocket sSLSocket) {
        if (sSLSocket instanceof BCSSLSocket) {
            return true;
        }
        return false;
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sSLSocket) {
        // The cast assumes matchesSocket already accepted this socket; any other socket type
        // throws ClassCastException.
        String applicationProtocol = ((BCSSLSocket) sSLSocket).getApplicationProtocol();
        // A null and an empty protocol both mean none was negotiated, so both map to null.
        if (applicationProtocol == null || Intrinsics.areEqual(applicationProtocol, "")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) {
        Intrinsics.checkNotNullParameter(list, "protocols");
        // Sockets that are not from Bouncy Castle are left untouched instead of failing.
        if (matchesSocket(sSLSocket)) {
            BCSSLSocket bCSSLSocket = (BCSSLSocket) sSLSocket;
            BCSSLParameters parameters = bCSSLSocket.getParameters();
            Platform.Companion platform = Platform.Companion;
            // The protocol list is turned into ALPN name strings, then written into the
            // parameters, which are set back on the socket.
            String[] strArr = (String[]) Platform.Companion.alpnProtocolNames(list).toArray(new String[0]);
            parameters.setApplicationProtocols(strArr);
            bCSSLSocket.setParameters(parameters);
        }
    }

    @Override
    public final boolean isSupported() {
        return BouncyCastlePlatform.Companion.isSupported();
    }
}
