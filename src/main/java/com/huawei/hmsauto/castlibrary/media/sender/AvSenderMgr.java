/*
 * Serves a video stream and an audio stream over one TCP server socket, using slot 0 for video and
 * slot 1 for audio. addAvSender records each slot's expected client source port and queue.
 * setupInSource binds an ephemeral port and loops on a pool thread accepting connections. A
 * connection from the expected IP is matched to a slot by its source port and gets a new
 * TcpSender. startSend then starts one send thread for each slot that already has a sender, and
 * stop clears isStarted, closes the server socket and flags every sender to stop. Slots must be
 * registered before clients connect, and startSend only reaches slots connected before it runs.
 */
package com.huawei.hmsauto.castlibrary.media.sender;

import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.SendQueue;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;
import com.huawei.hmsauto.castlibrary.utils.ThreadPoolUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.channels.IllegalBlockingModeException;

/**
 * 功   能：AvSenderMgr
 */

public class AvSenderMgr {
    private static final String TAG = "Media-AvSenderMgr";

    /**
     * Slot indexes into the parallel arrays below.
     */
    public static final int SENDER_VIDEO = 0;

    public static final int SENDER_AUDIO = 1;

    private static final int INT_TO_BYTE = 0xFF;

    private static final int SEQUENCENUMBER_OFFSET = 8;

    private static final int SEQUENCENUMBER_RTPINDEX_2 = 2;

    private static final int SEQUENCENUMBER_RTPINDEX_3 = 3;

    private static final int START_SERVER_FAIL = -1;

    private AvSender.ConnectListener mMediaSenderListener;

    private ServerSocket mServerSocket;

    private Socket[] mSockets = new Socket[]{null, null}; //video audio

    /**
     * Expected client source ports for each slot; they stay 0 until addAvSender sets them.
     */
    private int[] mRemotePorts = new int[]{0, 0}; //video audio

    /**
     * Set by setupInSource and cleared by stop. It ends the accept loop and silences the error
     * callback for accept failures caused by stop.
     */
    private volatile boolean isStarted = false;

    private SendQueue[] mSenderQueues = new SendQueue[]{null, null};//video audio

    private TcpSender[] mTcpSenders = new TcpSender[]{null, null}; //video audio

    /**
     * AvSenderMgr Constructor
     *
     * @param listener listener
     */
    public AvSenderMgr(AvSender.ConnectListener listener) {
        mMediaSenderListener = listener;
    }

    /**
     * Calls onServerStarted with the listening port on every pass, then blocks in accept. It
     * handles exactly one connection per call.
     */
    private void doServerSocketAcceptAndCheck(String remoteIp) {
        mMediaSenderListener.onServerStarted(mServerSocket.getLocalPort());
        try {
            Socket socket = mServerSocket.accept();
            if (judgeRemoteIp(remoteIp, socket)) {
                boolean result = false;
                // The slot is chosen by the client's source port. With mRemotePorts {5000, 5002},
                // a connection from port 5002 goes to slot 1. If both slots hold the same port,
                // slot 0 takes it.
                for (int i = 0; i < mRemotePorts.length; i++) {
                    if (socket.getPort() == mRemotePorts[i]) {
                        LogUtils.info(TAG, "client Socket accept ,request port:{}",
                            socket.getPort());
                        // A second connection on the same port replaces the slot's socket and
                        // sender, and the older ones are stopped and closed first.
                        if (null != mTcpSenders[i]) {
                            mTcpSenders[i].stopSend();
                        }
                        if (null != mSockets[i]) {
                            try {
                                mSockets[i].close();
                            } catch (IOException e) {
                                LogUtils.error(TAG, "ERROR : close previous socket IOException");
                            }
                        }
                        mSockets[i] = socket;
                        // The new sender is configured but not started; startSend must be called
                        // to begin writing.
                        mTcpSenders[i] = new TcpSender(mSenderQueues[i], i);
                        mTcpSenders[i].configure(socket);
                        LogUtils.debug(TAG, "ServerSocket accept client,index{}", i);
                        mMediaSenderListener.onServerConnected(i);
                        result = true;
                        break;
                    }
                }
                // A socket from the expected IP whose port matches no slot is closed without any
                // listener callback.
                if (!result) {
                    LogUtils.error(TAG, "ServerSocket not found");
                    socket.close();
                }
            } else {
                // A connection from any other IP is reported as onServerError(0) and closed.
                LogUtils.error(TAG, "ERROR : ServerSocket.accept, but judgeRemoteIp return false!");
                mMediaSenderListener.onServerError(0);
                socket.close();
            }
        } catch (IOException | SecurityException | IllegalArgumentException | IllegalBlockingModeException e) {
            LogUtils.error(TAG, "ERROR : setupInSource has exception");
            // When stop() closes the server socket, accept throws while isStarted is already
            // false, so no error is reported.
            if (isStarted) {
                mMediaSenderListener.onServerError(0);
            }
        }
    }

    /**
     * Compares the client address string to expIp exactly. A null client address rejects the
     * connection.
     */
    private boolean judgeRemoteIp(String expIp, Socket socket) {
        LogUtils.error(TAG, "judgeRemoteIp in");
        String clientIp = CommonUtil.getRemoteIp(socket);
        if ((null == clientIp) || !clientIp.equals(expIp)) {
            LogUtils.error(TAG, "ERROR : judgeRemoteIp out, return false");
            return false;
        }
        LogUtils.error(TAG, "judgeRemoteIp out, return true");
        return true;
    }

    /**
     * trackId must be 0 or 1, because any other value indexes past the two-element arrays. A
     * second call for the same slot overwrites the earlier port and queue.
     */
    public void addAvSender(int trackId, int remotePort, SendQueue sendQueue) {
        mRemotePorts[trackId] = remotePort;
        mSenderQueues[trackId] = sendQueue;
    }

    /**
     * trackId is not used here. isStarted is set before binding, so it stays true if binding fails
     * and -1 is returned.
     */
    public int setupInSource(String localIp, String remoteIp, int trackId) {
        isStarted = true;
        int serverPort;
        try {
            mServerSocket = new ServerSocket();
            // Port 0 lets the system choose a free port, which is then read back and returned to
            // the caller.
            mServerSocket.bind(new InetSocketAddress(localIp, 0));
            serverPort = mServerSocket.getLocalPort();
        } catch (IOException | IllegalArgumentException | SecurityException e) {
            return START_SERVER_FAIL;
        }
        ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ThreadPoolUtils.setThreadName("avs_setupInSource");
                // Keeps accepting until stop() clears isStarted. A blocked accept ends when a
                // connection arrives or an exception is thrown, including when stop() closes the
                // server socket.
                while (isStarted) {
                    doServerSocketAcceptAndCheck(remoteIp);
                }
                try {
                    // The socket may already be closed by stop(); closing a closed ServerSocket
                    // has no effect.
                    mServerSocket.close();
                } catch (IOException e) {
                    LogUtils.error(TAG, "SocketThread ERROR");
                }
            }
        });
        return serverPort;
    }

    /**
     * Only slots with an accepted connection are started. Each call starts a new pool thread for
     * every such sender.
     */
    public void startSend() {
        for (int i = 0; i < mTcpSenders.length; i++) {
            TcpSender tcpSender = mTcpSenders[i];
            if (null != tcpSender) {
                tcpSender.startSend();
            }
        }
    }

    public void stop() {
        // The flag is cleared before the server socket is closed, so the accept loop sees false
        // when accept throws and exits without reporting an error.
        isStarted = false;
        if (null != mServerSocket) {
            try {
                mServerSocket.close();
            } catch (IOException e) {
                LogUtils.error(TAG, "ERROR : close ServerSocket IOException");
            }
        }
        for (int i = 0; i < mTcpSenders.length; i++) {
            TcpSender tcpSender = mTcpSenders[i];
            if (null != tcpSender) {
                tcpSender.stopSend();
            }
        }
    }

    /**
     * Inner class so it can report through the outer listener. Each instance owns one accepted
     * socket and closes it when its send loop ends.
     */
    public class TcpSender {
        private SendQueue mSenderQueue;

        private BufferedOutputStream mBufferedOutputStream;

        private Socket mSocket;

        private volatile boolean isSending;

        private int mIndex;

        public TcpSender(SendQueue queue, int index) {
            mSenderQueue = queue;
            isSending = false;
            mIndex = index;
        }

        /**
         * Takes one frame from the queue and writes the length prefix from
         * CommonUtil.intToByteArray, then the frame, then flushes. A null frame writes nothing and
         * returns true, so the loop keeps polling. An IOException reports onServerSendError with
         * the slot index and returns false.
         */
        private boolean doSendTcpData() {
            boolean result = true;
            byte[] frameBuffer = mSenderQueue.takeFrame();
            if (null != frameBuffer) {
                try {
                    // The length check keeps the index-3 read in range; frames of 3 bytes or fewer
                    // are still sent, just without the log.
                    if (frameBuffer.length > SEQUENCENUMBER_RTPINDEX_3) {
                        int sequenceNumber = ((frameBuffer[SEQUENCENUMBER_RTPINDEX_2] & INT_TO_BYTE) << SEQUENCENUMBER_OFFSET)
                            | (frameBuffer[SEQUENCENUMBER_RTPINDEX_3] & INT_TO_BYTE);
                        LogUtils.data(TAG, "TCP send frame, SequenceNumber = {}" + sequenceNumber);
                    }
                    int dataLength = frameBuffer.length;
                    byte[] lengthbytes = CommonUtil.intToByteArray(dataLength);
                    mBufferedOutputStream.write(lengthbytes);
                    mBufferedOutputStream.write(frameBuffer);
                    mBufferedOutputStream.flush();
                    LogUtils.data(TAG, "TCP send frame done, frameLength is: {}" + dataLength);
                } catch (IOException e) {
                    LogUtils.error(TAG, "ERROR : sendTcpData IOException");
                    if (mMediaSenderListener != null) {
                        mMediaSenderListener.onServerSendError(mIndex);
                    }
                    result = false;
                }
            }
            return result;
        }

        /**
         * Failures are only logged, so mBufferedOutputStream can stay null if getOutputStream
         * throws.
         */
        public void configure(Socket socket) {
            mSocket = socket;
            try {
                mSocket.setSendBufferSize(AvSender.SOCKET_SEND_BUFFERSIZE);
                mSocket.setReceiveBufferSize(AvSender.SOCKET_RECV_BUFFERSIZE);
                LogUtils.debug(TAG, "TCP SendBufferSize is : {}", mSocket.getSendBufferSize());
                mSocket.setTrafficClass(AvSender.IPTOS_LOWDELAY);
                mSocket.setTcpNoDelay(true);
                mSocket.setKeepAlive(true);
                mBufferedOutputStream = new BufferedOutputStream(mSocket.getOutputStream());
            } catch (IOException e) {
                LogUtils.error(TAG, "ERROR : configure IOException");
            }
        }

        public void startSend() {
            isSending = true;
            ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(() -> {
                ThreadPoolUtils.setThreadName("startSend");
                boolean havesenderror = true;
                // The flag is true while sends succeed. The loop ends on stopSend or on the first
                // failed write, and then this thread closes the stream and socket it owns.
                while (isSending && havesenderror) {
                    havesenderror = doSendTcpData();
                }
                try {
                    if (null != mBufferedOutputStream) {
                        mBufferedOutputStream.close();
                    }
                    if (null != mSocket) {
                        mSocket.close();
                    }
                } catch (IOException e) {
                    LogUtils.error(TAG, "ERROR :av sender has IOException ");
                }
            });
        }

        /**
         * Only clears the flag; the loop checks it between frames, and the socket is closed by the
         * send thread rather than here.
         */
        public void stopSend() {
            isSending = false;
        }
    }
}
