/*
 * Connects a TCP client socket to a server on a pool thread and passes the connected streams to a
 * subclass. connectToServer returns at once. The background task checks the IP, connects with a
 * timeout, wraps the socket streams in buffers, and then calls onConnected followed by
 * receiveData. A connect that fails after the IP check ends in onDisconnected. closeSocket is
 * synchronized so it can be called from another thread while the connect runs.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.socket;

import com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.LogSecFilter;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;


import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public abstract class BaseClientSocket {
    /**
     * Requests a 1 MiB send buffer; it is set before connect so the setting is in place when the
     * connection opens.
     */
    private static final int SOCKET_SEND_BUFFERSIZE = 1024 * 1024;
    private static final int SOCKET_CONNECT_TIMEOUT = 10000; // milliseconds
    private static final String TAG = "HScom_sock_BaseClientSocket";
    /**
     * These buffered streams are assigned only after a successful connect and stay null until
     * then.
     */
    protected InputStream mInputStream;
    protected OutputStream mOutputStream;
    protected Socket mSocket;

    // Entry point for the background task started by connectToServer
    public static void invokeConnect(BaseClientSocket socket, String str, int i) {
        socket.runConnect(str, i);
    }

    public void connectToServer(String str, int i) {
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(() -> invokeConnect(this, str, i));
    }

    public synchronized void closeSocket() {
        try {
            if (this.mSocket != null && !this.mSocket.isClosed()) {
                this.mSocket.close();
            }
        } catch (IOException exception) {
            HSLog.error(TAG, "close Socket exception: {}", exception.getMessage());
        }
    }

    public abstract void receiveData();

    public abstract void onDisconnected();

    public abstract void onConnected();

    private void runConnect(String str, int i) {
        // An illegal IP only logs and returns, without calling onDisconnected.
        if (!CommonUtil.isIpLegal(str)) {
            HSLog.error(TAG, "connectToServer failed: server ip is illegal");
            return;
        }
        try {
            HSLog.info(TAG, "connectToServer, serverIp: {}", LogSecFilter.maskDevIpAddress(str));
            this.mSocket = new Socket();
            this.mSocket.setSendBufferSize(SOCKET_SEND_BUFFERSIZE);
            this.mSocket.setTcpNoDelay(true);
            InetSocketAddress socketAddress = new InetSocketAddress(str, i);
            // Gives up after 10 s and throws, which the catch below handles by closing the socket
            // and reporting the disconnect.
            this.mSocket.connect(socketAddress, SOCKET_CONNECT_TIMEOUT);
            // Covers a connect that returns without throwing but leaves the socket unconnected.
            if (!this.mSocket.isConnected()) {
                onDisconnected();
                return;
            }
            this.mInputStream = new BufferedInputStream(this.mSocket.getInputStream());
            this.mOutputStream = new BufferedOutputStream(this.mSocket.getOutputStream());
            onConnected();
            // receiveData runs on this same pool thread, after onConnected.
            receiveData();
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            HSLog.error(TAG, "connectToServer exception: {}", e.getMessage());
            closeSocket();
            onDisconnected();
        }
    }
}
