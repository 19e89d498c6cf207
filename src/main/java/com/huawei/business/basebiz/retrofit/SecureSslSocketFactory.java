/*
 * Wraps another SSLSocketFactory so that the cipher suites it reports and every socket it creates
 * leave out suites whose names contain TLS_RSA, and so that each created SSL socket allows only
 * TLSv1.2 and TLSv1.3. Each createSocket overload delegates to the wrapped factory and passes the
 * result through getFilteredSocket, which edits the socket's enabled suites and protocols before
 * returning it. getDefaultCipherSuites and getSupportedCipherSuites apply the same suite filter to
 * the wrapped factory's lists.
 */
package com.huawei.business.basebiz.retrofit;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class SecureSslSocketFactory extends SSLSocketFactory {
    /**
     * Substring match: TLS_RSA_WITH_AES_128_GCM_SHA256 is dropped, while
     * TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256 is kept because TLS_RSA does not appear as one run of
     * characters in it.
     */
    private static final String KEY_WORD_RSA = "TLS_RSA";

    private final SSLSocketFactory mFactory;

    /**
     * 构造
     *
     * @param factory SSLSocketFactory
     */
    public SecureSslSocketFactory(@NonNull SSLSocketFactory factory) {
        // Not copied; all socket creation goes through this delegate.
        mFactory = factory;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return filterCipherSuites(mFactory.getDefaultCipherSuites());
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return filterCipherSuites(mFactory.getSupportedCipherSuites());
    }

    /**
     * 过滤密码套件
     *
     * @param cipherSuites 密码套件
     * @return String[]
     */
    private String[] filterCipherSuites(String[] cipherSuites) {
        // A null input yields an empty array and null entries are skipped, so callers always get a
        // non-null array.
        if (cipherSuites == null) {
            return new String[0];
        }

        ArrayList<String> filterCipherSuites = new ArrayList<String>();
        for (String cipherSuite : cipherSuites) {
            // 排除 TLS_RSA 密码套件
            if (cipherSuite != null && !cipherSuite.contains(KEY_WORD_RSA)) {
                filterCipherSuites.add(cipherSuite);
            }
        }

        return filterCipherSuites.toArray(new String[0]);
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket socket = mFactory.createSocket(s, host, port, autoClose);
        return getFilteredSocket(socket);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = mFactory.createSocket(host, port);
        return getFilteredSocket(socket);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
        throws IOException, UnknownHostException {
        Socket socket = mFactory.createSocket(host, port, localHost, localPort);
        return getFilteredSocket(socket);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = mFactory.createSocket(host, port);
        return getFilteredSocket(socket);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
        throws IOException {
        Socket socket = mFactory.createSocket(address, port, localAddress, localPort);
        return getFilteredSocket(socket);
    }

    private Socket getFilteredSocket(Socket socket) {
        // Sockets that are not SSLSocket are returned unchanged.
        if (socket instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) socket;
            // Set enabled cipher suites
            sslSocket.setEnabledCipherSuites(filterCipherSuites(sslSocket.getEnabledCipherSuites()));
            String[] enableProcotols = sslSocket.getEnabledProtocols();
            ArrayList<String> filterEnableProtocols = new ArrayList<String>();
            // Keeps the allowed protocols in their original order. If neither TLSv1.2 nor TLSv1.3
            // is enabled on the socket, it ends up with no protocol enabled.
            for (int i = 0; i < enableProcotols.length; i++) {
                // Only enable TLS1.3 and TLS1.2
                if ("TLSv1.3".equals(enableProcotols[i]) || "TLSv1.2".equals(enableProcotols[i])) {
                    filterEnableProtocols.add(enableProcotols[i]);
                }
            }
            sslSocket.setEnabledProtocols(filterEnableProtocols.toArray(new String[0]));
        }
        return socket;
    }
}
