/*
 * Serves a single media track over TCP, accepting one connection and writing the track's frames to
 * it. setupInSource binds an ephemeral port and returns it, then accepts one client on a pool
 * thread. If the client IP matches, it tunes the socket, wraps its output stream and calls
 * onServerConnected. The inherited startSend sets isSending and calls startSenderThread, which
 * runs a raised-priority loop writing length-prefixed frames until stopSend or a write error.
 * stopSend closes the stream, the server socket and the client socket. The accept path calls the
 * listener without a null check, so setSenderListener must come before setupInSource.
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
 * 功   能：AvSender FOR tcp server
 */

public class AvTcpSender extends AvSender {
    private static final String TAG = "Media-AvTcpSender";

    /**
     * Set by the accept thread and read by the send thread and by stopSend and isConnected.
     */
    private BufferedOutputStream mBufferedOutputStream;

    private ServerSocket mServerSocket;

    private Socket mSocket;

    /**
     * Sends one frame as a length prefix followed by the frame bytes. A null frame writes nothing
     * and returns true. An IOException reports onServerSendError(mTrackId) and returns false,
     * which ends the send loop.
     */
    private boolean doSendTcpData() {
        boolean result = true;
        byte[] frameBuffer = mSenderQueue.takeFrame();
        if (null != frameBuffer) {
            try {
                int dataLength = frameBuffer.length;
                if (frameBuffer.length > SEQUENCENUMBER_RTPINDEX_3) {
                    int sequenceNumber = ((frameBuffer[SEQUENCENUMBER_RTPINDEX_2] & INT_TO_BYTE) << SEQUENCENUMBER_OFFSET)
                        | (frameBuffer[SEQUENCENUMBER_RTPINDEX_3] & INT_TO_BYTE);
                    LogUtils.data(TAG, "TCP send frame start, SequenceNumber = " + sequenceNumber
                        + ", frameLength is : " + dataLength);
                }
                byte[] lengthBytes = CommonUtil.intToByteArray(dataLength);
                mBufferedOutputStream.write(lengthBytes);
                mBufferedOutputStream.write(frameBuffer);
                mBufferedOutputStream.flush();
                LogUtils.data(TAG, "TCP send frame done, frameLength is: {}" + dataLength);
            } catch (IOException e) {
                LogUtils.error(TAG, "ERROR : sendData IOException ");
                if (mMediaSenderListener != null) {
                    mMediaSenderListener.onServerSendError(mTrackId);
                }
                result = false;
            }
        }
        return result;
    }

    /**
     * Runs once per setupInSource call, so only the first accepted connection is used. A client
     * from another IP gets onServerError, but its socket stays in mSocket until stopSend closes
     * it.
     */
    private void doServerSocketAcceptAndCheck(String remoteIp) {
        try {
            mMediaSenderListener.onServerStarted(mServerSocket.getLocalPort());
            mSocket = mServerSocket.accept();
            if (judgeRemoteIp(remoteIp)) {
                LogUtils.debug(TAG, "ServerSocket accept client");
                mSocket.setSendBufferSize(SOCKET_SEND_BUFFERSIZE);
                mSocket.setReceiveBufferSize(SOCKET_RECV_BUFFERSIZE);
                LogUtils.debug(TAG, "TCP SendBufferSize is : {}", mSocket.getSendBufferSize());
                mSocket.setTrafficClass(IPTOS_LOWDELAY);
                mSocket.setTcpNoDelay(true);
                mSocket.setKeepAlive(true);
                mBufferedOutputStream = new BufferedOutputStream(mSocket.getOutputStream());
                mMediaSenderListener.onServerConnected(mTrackId);
            } else {
                LogUtils.error(TAG, "ERROR : ServerSocket.accept, but judgeRemoteIp return false!");
                mMediaSenderListener.onServerError(mTrackId);
            }
        } catch (IOException | SecurityException | IllegalArgumentException | IllegalBlockingModeException e) {
            LogUtils.error(TAG, "ERROR : setupInSource IOException ");
            mMediaSenderListener.onServerError(mTrackId);
            stopSend();
        }
    }

    /**
     * Reads mSocket, so it must only run after accept has assigned it.
     */
    private boolean judgeRemoteIp(String expIp) {
        LogUtils.error(TAG, "judgeRemoteIp in");
        String clientIp = CommonUtil.getRemoteIp(mSocket);
        if ((null == clientIp) || !clientIp.equals(expIp)) {
            LogUtils.error(TAG, "ERROR : judgeRemoteIp out, return false");
            return false;
        }
        LogUtils.error(TAG, "judgeRemoteIp out, return true");
        return true;
    }

    /**
     * HiSightTcpSender Constructor
     *
     * @param senderQueue senderQueue
     */
    public AvTcpSender(SendQueue senderQueue) {
        super(senderQueue);
        LogUtils.debug(TAG, "HiSightTcpSender Constructor out");
    }

    @Override
    public int getServerPort() {
        // Valid once setupInSource has created the server socket; before that it returns -1.
        if (mServerSocket != null) {
            return mServerSocket.getLocalPort();
        }
        LogUtils.error(TAG, "ERROR:getServerPort, serverSocket is null");
        return START_SERVER_FAIL;
    }

    @Override
    public boolean isConnected() {
        // Both the socket and the stream are required, so a rejected client or a failed stream
        // setup counts as not connected.
        if (mSocket != null && mBufferedOutputStream != null) {
            LogUtils.debug(TAG, "isConnected : {}", mSocket.isConnected());
            return mSocket.isConnected();
        } else {
            LogUtils.debug(TAG, "isConnected, false");
            return false;
        }
    }

    @Override
    public int setupInSource(String localIp, String remoteIp, int trackId) {
        int serverPort;
        try {
            LogUtils.debug(TAG, "start serverSocket in");
            mServerSocket = new ServerSocket();
            mServerSocket.bind(new InetSocketAddress(localIp, 0));
            serverPort = mServerSocket.getLocalPort();
            LogUtils.debug(TAG, "media tcp server port: {}", serverPort);
            LogUtils.debug(TAG, "setupInSource, ServerSocket start bind port");
        } catch (IOException | IllegalArgumentException | SecurityException e) {
            LogUtils.error(TAG, "ERROR : ServerSocket Exception");
            return START_SERVER_FAIL;
        }
        ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ThreadPoolUtils.setThreadName("avt_setupInSource");
                doServerSocketAcceptAndCheck(remoteIp);
            }
        });
        return serverPort;
    }

    /**
     * Called from the inherited startSend. A failure to raise the thread priority is only logged,
     * and the loop still runs.
     */
    @Override
    public void startSenderThread() {
        LogUtils.debug(TAG, "startSenderThread create");
        ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ThreadPoolUtils.setThreadName("startSenderThread");
                try {
                    android.os.Process.setThreadPriority(THREAD_PRIORITY);
                } catch (IllegalArgumentException | SecurityException e) {
                    LogUtils.error(TAG, "ERROR : setThreadPriority Exception : {}", e.toString());
                }
                boolean havesenderror = true;
                // Leaving this loop closes nothing; the sockets stay open until stopSend.
                while (isSending && havesenderror) {
                    havesenderror = doSendTcpData();
                }
                LogUtils.debug(TAG, "tcp send thread exit.");
            }
        });
    }

    /**
     * stopSend
     */
    @Override
    public void stopSend() {
        LogUtils.debug(TAG, "stopSend in");
        isSending = false;
        try {
            if (null != mBufferedOutputStream) {
                mBufferedOutputStream.close();
            } else {
                LogUtils.error(TAG, "ERROR : stopSend BufferedOutputStream is null");
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "ERROR : stopSend IOException");
        }
        try {
            if (null != mServerSocket) {
                mServerSocket.close();
            } else {
                LogUtils.error(TAG, "ERROR : stopSend serverSocket is null");
            }
            if (null != mSocket) {
                mSocket.close();
            } else {
                LogUtils.error(TAG, "ERROR : stopSend socket is null");
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "ERROR : stopSend IOException");
        }
    }
}
