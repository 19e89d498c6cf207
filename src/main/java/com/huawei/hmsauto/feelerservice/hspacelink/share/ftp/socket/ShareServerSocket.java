/*
 * Runs the server end of the same framing: a 4-byte length followed by that many bytes. Each
 * socket passed to createClientOperator is wrapped in a ShareClientOperator, which becomes the
 * target of sendData. The operator's receiveData starts a pooled thread that decodes frames and
 * puts each payload into the receive queue. stop stops the server, clears the isReceiving flag
 * that the operator's loop reads, and reports a disconnect.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.socket;

import android.os.Process;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.BaseServerSocket;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.server.ReceiveQueue;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.TransUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class ShareServerSocket extends BaseServerSocket {
    private static final String TAG = "ftp_sock_ShareServerSocket";

    /**
     * Android nice value for the receive thread; -16 gets more CPU preference than the default of
     * 0.
     */
    private static final int THREAD_PRIORITY = -16;

    /**
     * byte count of the length prefix before each data block
     */
    private static final int LEN_LENGTH = 4;

    /**
     * Caps the scratch buffer in readBlock, so a large declared length is read in pieces.
     */
    private static final int READ_CHUNK_SIZE = 8192;

    /**
     * Belongs to the outer instance but is read by the operator's receive thread and cleared by
     * stop, hence volatile; it is checked only between frames.
     */
    private volatile boolean isReceiving = true;

    /**
     * Holds only the latest operator: a later accepted socket replaces the one that sendData
     * writes to.
     */
    private ShareClientOperator mOperator;

    private ReceiveQueue receiveQueue;

    private SocketListener socketListener;

    /**
     * create share server socket
     *
     * @param receiveQueue  receive queue
     * @param socketListener socket listener
     */
    public ShareServerSocket(ReceiveQueue receiveQueue, @NonNull SocketListener socketListener) {
        super(true);
        this.receiveQueue = receiveQueue;
        this.socketListener = socketListener;
    }

    @Override
    public ClientOperator createClientOperator(@NonNull Socket clientSocket) {
        // Overwrites any earlier operator without closing it.
        mOperator = new ShareClientOperator(clientSocket);
        return mOperator;
    }

    @Override
    public void onClientConnected(@NonNull ClientOperator clientOperator) {
        HSLog.info(TAG, "onClientConnected");
        socketListener.onConnected();
    }

    /**
     * send data
     *
     * @param data data
     * @return result
     */
    public boolean sendData(byte[] data) {
        // Returns false while no client socket has been wrapped yet.
        if (mOperator == null) {
            HSLog.error(TAG, "operator is null");
            return false;
        }
        return mOperator.sendData(data);
    }

    /**
     * start the server
     *
     * @param ip ip
     * @return result of startServer
     */
    public int start(String ip) {
        return startServer(ip);
    }

    public void stop() {
        // The server is stopped before the flag is cleared, and the listener hears onDisconnected
        // even if no client ever connected.
        super.stopServer();
        isReceiving = false;
        socketListener.onDisconnected();
    }

    /**
     * Loops because one read may return fewer bytes than asked for, and returns early with the
     * bytes received so far at end of stream. For example, len 10000 reads at most 8192 and then
     * 1808 bytes.
     */
    private static byte[] readBlock(InputStream in, int len) throws IOException {
        byte[] chunk = new byte[Math.min(len, READ_CHUNK_SIZE)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = len;
        while (remaining > 0) {
            int count = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (count < 0) {
                break;
            }
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    /**
     * client operator
     */
    public class ShareClientOperator extends ClientOperator {
        private static final String TAG = "ShareClientOperator";

        private Socket clientSocket;

        private InputStream mInputStream;

        private OutputStream mOutputStream;

        public ShareClientOperator(@NonNull Socket clientSocket) {
            // Passes this device's local address for the socket, not the remote peer's.
            super(clientSocket.getLocalAddress().getHostAddress());
            this.clientSocket = clientSocket;
            // If either stream cannot be obtained, the field stays null; receiveData then reports
            // onReceiveError and sendData returns false.
            try {
                mInputStream = new BufferedInputStream(clientSocket.getInputStream());
                mOutputStream = new BufferedOutputStream(clientSocket.getOutputStream());
            } catch (IOException e) {
                HSLog.error(TAG, "get out/input stream error: {}", e.getMessage());
            }
        }

        @Override
        public void close() {
            if (clientSocket != null) {
                try {
                    clientSocket.close();
                } catch (IOException e) {
                    HSLog.error(TAG, "close clientSocket error: {}", e.getMessage());
                }
            }
        }

        @Override
        public void receiveData() {
            if (mInputStream == null) {
                HSLog.error(TAG, "mInputStream is null");
                socketListener.onReceiveError();
                return;
            }
            ThreadPoolUtil.getInstance().getFileSharePoolExecutor().execute(() -> {
                ThreadPoolUtil.setThreadName("server-ReceiveThread");
                try {
                    Process.setThreadPriority(THREAD_PRIORITY);
                } catch (IllegalArgumentException | SecurityException e) {
                    HSLog.error(TAG, "set receiverThread priority error: {}", e.getMessage());
                }
                // A short prefix, a negative length, a cut-off payload or an IOException
                // (including one thrown when the socket closes during a read) each report
                // onReceiveError and end the thread.
                while (isReceiving) {
                    try {
                        byte[] lenArr = readBlock(mInputStream, LEN_LENGTH);
                        int readLen = lenArr.length;
                        if (readLen != LEN_LENGTH) {
                            HSLog.error(TAG, "read lenArr error, readLen: {}", readLen);
                            socketListener.onReceiveError();
                            return;
                        }
                        int len = TransUtil.byteArrayToInt(lenArr, 0, LEN_LENGTH);
                        if (len < 0) {
                            HSLog.error(TAG, "read length error, len: {}", len);
                            socketListener.onReceiveError();
                            return;
                        }
                        byte[] buff = readBlock(mInputStream, len);
                        readLen = buff.length;
                        if (readLen != len) {
                            HSLog.error(TAG, "read data error, readLen: {}, needLen: {}", readLen, len);
                            socketListener.onReceiveError();
                            return;
                        }
                        // Frames go to the receive queue rather than to onData, so the listener is
                        // not handed payloads on this side.
                        receiveQueue.put(buff);
                    } catch (IOException e) {
                        HSLog.error(TAG, "read error: {}", e.getMessage());
                        socketListener.onReceiveError();
                        return;
                    }
                }
            });
        }

        @Override
        public boolean sendData(byte[] data) {
            // Data is written exactly as given, with no length prefix added, then flushed so it is
            // sent at once. Any IOException yields false.
            if (mOutputStream == null) {
                HSLog.error(TAG, "get outputStream error");
                return false;
            }
            try {
                mOutputStream.write(data);
                mOutputStream.flush();
            } catch (IOException e) {
                HSLog.error(TAG, "send data error: {}", e.getMessage());
                return false;
            }
            return true;
        }
    }
}
