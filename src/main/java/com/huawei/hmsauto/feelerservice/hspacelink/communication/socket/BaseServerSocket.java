/*
 * Runs a TCP listening socket and keeps one ClientOperator per accepted client in a map keyed by
 * client id. startServer binds to the given IP on a port the system picks, then starts the accept
 * loop on a pool thread. stopServer passes every stored operator to a close step, empties the map
 * and closes the listening socket, which also ends the loop. Subclasses create the operator for
 * each socket and are told about each new client. The map is concurrent so the accept thread can
 * add entries while other threads read and remove them.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.socket;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.CommonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;

import app.core.SubmitInfoSetter;
import app.core.TaskDispatcher;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseServerSocket {
    /**
     * IP type-of-service low-delay bit, set on each accepted socket.
     */
    private static final int IPTOS_LOWDELAY = 0x10;
    private static final String TAG = "HScom_sock_BaseServerSocket";
    /**
     * When true, the accept loop stops after its first client.
     */
    private final boolean mIsSingleConnection;
    protected final Map<String, ClientOperator> mClientOperators = new ConcurrentHashMap<>();
    protected ServerSocket mServerSocket;

    public BaseServerSocket(boolean isSingleConnection) {
        this.mIsSingleConnection = isSingleConnection;
    }

    // Entry point for the per-client close step of stopServer
    public static void invokeCloseOperator(String clientId, ClientOperator operator) {
        closeOperator(clientId, operator);
    }

    // Entry point for the background accept loop started by waitingForConnection
    public static void invokeAcceptLoop(BaseServerSocket socket) {
        socket.runAcceptLoop();
    }

    private static void closeOperator(String clientId, ClientOperator operator) {
        operator.close();
    }

    public int startServer(String serverIp) {
        if (!CommonUtil.isIpLegal(serverIp)) {
            HSLog.info(TAG, "startServer failed: serverIp is illegal");
            return -1;
        }
        try {
            mServerSocket = new ServerSocket();
            mServerSocket.setReuseAddress(true);
            // Port 0 asks the system for any free port; the real port is read back after bind and
            // returned, e.g. a request for 0 may yield 45123.
            InetSocketAddress socketAddress = new InetSocketAddress(serverIp, 0);
            mServerSocket.bind(socketAddress);
            int serverPort = mServerSocket.getLocalPort();
            // Started only after bind, so the loop has a bound socket to accept on.
            waitingForConnection();
            return serverPort;
        } catch (IOException exception) {
            HSLog.error(TAG, "startServer exception: {}", exception.getMessage());
            // On failure the partly created socket is closed and the field reset, so the accept
            // loop and stopServer find no server.
            ServerSocket failedSocket = mServerSocket;
            if (failedSocket != null) {
                try {
                    failedSocket.close();
                } catch (IOException closeException) {
                    HSLog.error(TAG, "close ServerSocket exception: {}", closeException.getMessage());
                }
                mServerSocket = null;
            }
            return -1;
        }
    }

    public void stopServer() {
        HSLog.info(TAG, "stopServer");
        // Map.forEach hands each id and operator pair to a SubmitInfoSetter acting as a
        // BiConsumer; the map is cleared afterwards so a later start begins with no clients.
        mClientOperators.forEach(new SubmitInfoSetter(6));
        mClientOperators.clear();
        try {
            ServerSocket serverSocket = mServerSocket;
            if (serverSocket != null) {
                serverSocket.close();
                mServerSocket = null;
            }
        } catch (IOException exception) {
            HSLog.error(TAG, "close ServerSocket exception: {}", exception.getMessage());
        }
    }

    public abstract ClientOperator createClientOperator(@NonNull Socket socket);

    public abstract void onClientConnected(@NonNull ClientOperator clientOperator);

    private void waitingForConnection() {
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new TaskDispatcher(this, 3));
    }

    public void runAcceptLoop() {
        ThreadPoolUtil.setThreadName("waitingForConnection");
        // The loop ends once stopServer has closed the socket and nulled the field; an accept that
        // is blocked at that moment throws and lands in the catch.
        while (mServerSocket != null && !mServerSocket.isClosed()) {
            try {
                HSLog.info(TAG, "waiting for client connection");
                Socket socket = this.mServerSocket.accept();
                ClientOperator operator = createClientOperator(socket);
                // Stored before onClientConnected, so the subclass callback can already find the
                // operator by its id.
                this.mClientOperators.put(operator.getClientId(), operator);
                onClientConnected(operator);
                socket.setTrafficClass(IPTOS_LOWDELAY);
                socket.setTcpNoDelay(true);
                socket.setKeepAlive(true);
                // Runs on this accept thread before the next accept begins.
                operator.receiveData();
                if (this.mIsSingleConnection) {
                    break;
                }
            } catch (IOException exception) {
                HSLog.error(TAG, "waitingForConnection exception: {}", exception.getMessage());
                // Any accept or setup error stops the whole server, which in turn ends this loop.
                stopServer();
            }
        }
    }
}
