/*
 * Adapts OkHttp's TLS socket hooks to Android's SSLSockets API. It recognises supported sockets,
 * turns on session tickets, sets the ALPN protocols before the handshake and reads back the
 * negotiated one.
 */
package app.core;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.platform.android.Android10SocketAdapter;

public final class AndroidSocketAdapter implements TlsSocketAdapter {
    public static final Android10SocketAdapter.Companion Companion = Android10SocketAdapter.Companion;

    @Override
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String applicationProtocol = sslSocket.getApplicationProtocol();
        // Null and an empty string both mean no protocol was negotiated, and callers get null for
        // either.
        return (applicationProtocol == null || Intrinsics.areEqual(applicationProtocol, "")) ? null : applicationProtocol;
    }

    @Override
    public final boolean isSupported() {
        return Companion.isSupported();
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        try {
            // Null protocols are rejected before the socket is touched.
            Intrinsics.checkNotNullParameter(protocols, "protocols");
            try {
                InspectionHelpers.enableSessionTickets(sslSocket);
                SSLParameters sslParameters = sslSocket.getSSLParameters();
                Platform.Companion platform = Platform.Companion;
                sslParameters.setApplicationProtocols((String[]) Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]));
                // The parameters are written back because changes to the fetched SSLParameters
                // object do not reach the socket on their own.
                sslSocket.setSSLParameters(sslParameters);
            } catch (IllegalArgumentException e) {
                // The platform can reject the parameters with IllegalArgumentException, and it is
                // rethrown as an IOException so callers see a connection failure.
                throw new IOException("Android internal error", e);
            }
        } catch (Throwable th) {
            // Any throwable, including the checked IOException above, leaves unchanged through
            // sneakyThrow even though the method declares none.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the throwable leaves with its real type; no
        // RuntimeException is ever returned, which lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
