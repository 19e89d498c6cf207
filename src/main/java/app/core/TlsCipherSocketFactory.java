/*
 * SSLSocketFactory wrapper that lets a delegate create sockets and then restricts each SSL
 * socket's cipher suites and protocols. Every createSocket overload calls the delegate, requires a
 * non-null socket, and passes it through enableSafeProtocols before returning it.
 * getDefaultCipherSuites and getSupportedCipherSuites run the delegate's lists through the same
 * filter. Callers therefore only see suites that pass the blocked list.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

public final class TlsCipherSocketFactory extends SSLSocketFactory {
   public final SSLSocketFactory delegate;
   public final String[] blockedCiphers;
   public static final int FLAG_NONE = 0;

    @Override
    public final Socket createSocket(String host, int port) throws IOException {
        Socket sslSocket = this.delegate.createSocket(host, port);
        // Throws if the delegate returns null, so the restriction step never receives a null
        // socket.
        Intrinsics.checkNotNullExpressionValue(sslSocket, "sf.createSocket(host, port)");
        this.enableSafeProtocols(sslSocket);
        return sslSocket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        Socket sslSocket = this.delegate.createSocket(address, port);
        Intrinsics.checkNotNullExpressionValue(sslSocket, "sf.createSocket(host, port)");
        this.enableSafeProtocols(sslSocket);
        return sslSocket;
    }

    @Override
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket sslSocket = this.delegate.createSocket(socket, host, port, autoClose);
        Intrinsics.checkNotNullExpressionValue(sslSocket, "sf.createSocket(s, host, port, autoClose)");
        this.enableSafeProtocols(sslSocket);
        return sslSocket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket sslSocket = this.delegate.createSocket(address, port, localAddress, localPort);
        Intrinsics.checkNotNullExpressionValue(sslSocket, "sf.createSocket(address,\u2026 localAddress, localPort)");
        this.enableSafeProtocols(sslSocket);
        return sslSocket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket sslSocket = this.delegate.createSocket(host, port, localHost, localPort);
        Intrinsics.checkNotNullExpressionValue(sslSocket, "sf.createSocket(host, port, localHost, localPort)");
        this.enableSafeProtocols(sslSocket);
        return sslSocket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        // The returned array is a fresh filtered copy, so callers see neither blocked nor
        // duplicate suites.
        return this.filterCipherSuites(this.delegate.getDefaultCipherSuites());
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.filterCipherSuites(this.delegate.getSupportedCipherSuites());
    }

    public final String[] filterCipherSuites(String[] cipherSuites) {
        // A null list yields an empty array rather than null.
        if (cipherSuites == null) {
            return new String[0];
        }
        ArrayList<String> result = new ArrayList<>();
        Iterator<String> iterator = ArrayIteratorKt.iterator(cipherSuites);
        while (iterator.hasNext()) {
            String suite = iterator.next();
            // Null entries are skipped. A suite is kept only when ContainsFunctionReference built
            // on it matches none of the blocked entries.
            if (suite != null) {
                ContainsFunctionReference contains2 = new ContainsFunctionReference(suite);
                if (Arrays.stream(this.blockedCiphers).noneMatch(blocked -> contains2.invoke(blocked))) {
                    // Duplicates are dropped and first-seen order is kept, so [A, B, A] with
                    // nothing blocked gives [A, B].
                    if (!result.contains(suite)) {
                        result.add(suite);
                    }
                } else {
                    continue;
                }
            }
        }
        return result.toArray(new String[0]);
    }

    public final void enableSafeProtocols(Socket socket) {
        // Non-SSL sockets are returned to the caller unchanged.
        if (!(socket instanceof SSLSocket)) return;
            SSLSocket sslSocket = (SSLSocket)socket;
            // Ciphers are narrowed from the socket's currently enabled list, not its supported
            // list, so nothing that was off gets turned on.
            sslSocket.setEnabledCipherSuites(this.filterCipherSuites(sslSocket.getEnabledCipherSuites()));
            String[] enabledProtocols = sslSocket.getEnabledProtocols();
            ArrayList<String> protocols = new ArrayList();
            Intrinsics.checkNotNullExpressionValue(enabledProtocols, "enabledProtocols");
            // keep only TLS 1.3 and TLS 1.2
            for (String protocol : enabledProtocols) {
                if (Intrinsics.areEqual("TLSv1.3", protocol) || Intrinsics.areEqual("TLSv1.2", protocol)) {
                    protocols.add(protocol);
                }
            }

            // If the socket enables neither TLSv1.3 nor TLSv1.2, this sets an empty protocol list.
            sslSocket.setEnabledProtocols( protocols.toArray(new String[0]));
        }

    public TlsCipherSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
        // The blocked entries are fixed per instance and apply to every socket and every cipher
        // query of this factory.
        this.blockedCiphers = new String[]{"TLS_RSA", "CBC", "TEA", "SHA0", "MD2", "MD4", "RIPEMD", "NULL", "RC4", "DES", "DESX", "DES40", "RC2", "MD5", "ANON", "TLS_EMPTY_RENEGOTIATION_INFO_SCSV"};
    }
}
