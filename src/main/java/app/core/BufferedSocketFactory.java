/*
 * Wraps another SocketFactory so that each non-null socket it returns has its receive and send
 * buffer sizes set when they are positive, and has TCP_NODELAY switched on. Each createSocket
 * overload forwards its arguments unchanged to the delegate and passes the result through
 * applyBufferSizes before returning it.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.SocketFactory;

public final class BufferedSocketFactory extends SocketFactory {
    public final SocketFactory delegate;
    /**
     * Zero or negative values leave the platform's default buffer size in place.
     */
    public final int receiveBufferSize;
    public final int sendBufferSize;

    @Override
    public final Socket createSocket() throws IOException {
        // The unconnected socket is configured before the caller connects it. The connected
        // overloads below can only apply sizes after the delegate has connected.
        Socket socketCreateSocket = this.delegate.createSocket();
        applyBufferSizes(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override
    public final Socket createSocket(String str, int i) throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket(str, i);
        applyBufferSizes(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket(inetAddress, i);
        applyBufferSizes(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket(str, i, inetAddress, i2);
        applyBufferSizes(socketCreateSocket);
        return socketCreateSocket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        Socket socketCreateSocket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        applyBufferSizes(socketCreateSocket);
        return socketCreateSocket;
    }

    public BufferedSocketFactory(SocketFactory delegate, int receiveBufferSize, int sendBufferSize) {
        this.delegate = delegate;
        this.receiveBufferSize = receiveBufferSize;
        this.sendBufferSize = sendBufferSize;
    }

    public final void applyBufferSizes(Socket socket) throws SocketException {
        // A null socket from the delegate is passed back unchanged instead of failing.
        if (socket == null) {
            return;
        }
        int i = this.receiveBufferSize;
        if (i > 0) {
            // Example: receiveBufferSize 65536 sets SO_RCVBUF to 65536, while 0 skips the call.
            socket.setReceiveBufferSize(i);
        }
        int i2 = this.sendBufferSize;
        if (i2 > 0) {
            socket.setSendBufferSize(i2);
        }
        // Applied whatever the buffer values are. A SocketException here propagates out of
        // createSocket.
        socket.setTcpNoDelay(true);
    }
}
