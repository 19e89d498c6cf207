/*
 * Receives length-prefixed media frames over a TCP connection it opens to the peer. setupInSink
 * stores the local address and an optional ready socket, hands connectPeer to a pool thread and
 * returns at once, so success or failure arrives through listener callbacks. connectPeer makes and
 * binds a socket if none was given, connects, tunes it, sets isDataRev and then runs doRecvData on
 * the same thread, feeding each frame to the depacketizer. stop, called from another thread,
 * clears the flag and closes the stream and socket, which ends the blocked read.
 */
package com.huawei.hmsauto.castlibrary.media.receiver;

import android.os.Process;

import com.huawei.hmsauto.castlibrary.media.manager.sink.MediaListener;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CarLinkRecvQueue;
import com.huawei.hmsauto.castlibrary.rtsp.conn.NetSessionImpl;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;
import com.huawei.hmsauto.castlibrary.utils.ThreadPoolUtils;

import core.StringFormatter;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.channels.IllegalBlockingModeException;
import java.security.SecureRandom;

public class CarLinkTcpRecver extends CarLinkRecver {
    private static final String TAG = "Media-CarLinkTcpRecver";

    /**
     * Passed to Process.setThreadPriority; on Android a negative value raises priority above the
     * default 0.
     */
    private static final int THREAD_PRIORITY = -16;

    private static final int MAX_PORT = 65534;

    private static final int MIN_PORT = 1024;

    /**
     * Used only when connectPeer has to create its own socket.
     */
    private volatile String mLocalIp;

    private volatile InputStream inputStream;

    /**
     * Either given by the caller or created in connectPeer; closeSocket sets it to null only when
     * close succeeds.
     */
    private volatile Socket mSocket;

    public CarLinkTcpRecver(CarLinkRecvQueue recvQueue, MediaListener listener, byte[] assist) {
        super(recvQueue, listener, assist);
        mLocalIp = null;
        inputStream = null;
        mSocket = null;
        LogUtils.info(TAG, "CarLinkTCPController Constructor out");
    }

    @Override
    public boolean setupInSink(String localIp, String peerIp, int port) {
        return setupInSink(localIp, peerIp, port, null);
    }

    /**
     * Returning true means only that the connect was scheduled.
     */
    @Override
    public boolean setupInSink(String localIp, String peerIp, int port, Socket socket) {
        LogUtils.info(TAG, "setupInSink in");
        mLocalIp = localIp;
        mSocket = socket;
        ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(() -> connectPeer(peerIp, port));
        LogUtils.info(TAG, "setupInSink end");
        return true;
    }

    private void closeSocket() {
        LogUtils.info(TAG, "closeSocket in");
        if (mSocket != null) {
            try {
                mSocket.close();
                mSocket = null;
            } catch (IOException e) {
                LogUtils.error(TAG, "ERROR : closeSocket IOException");
            }
        } else {
            LogUtils.error(TAG, "ERROR : closeSocket, mSocket is null");
        }
    }

    /**
     * Runs the connect on the calling thread after naming it, unlike setupInSink which uses the
     * pool.
     */
    public static void runConnectPeer(CarLinkTcpRecver tcpMediaRecv, String ip, int port) {
        tcpMediaRecv.connectInThread(ip, port);
    }

    /**
     * Binding to the local address with port 0 picks the interface and lets the system choose the
     * port; an empty local address returns without any listener callback.
     */
    private void connectPeer(String ip, int port) {
        try {
            Process.setThreadPriority(THREAD_PRIORITY);
            if (mSocket == null) {
                mSocket = new Socket();
                if (mLocalIp != null && mLocalIp.length() > 0) {
                    mSocket.bind(new InetSocketAddress(mLocalIp, 0));
                } else {
                    LogUtils.error(TAG, "ERROR : mLocalIp isEmpty");
                    return;
                }
            }
            // Buffer sizes are set before connect, since Java sockets apply a large receive buffer
            // reliably only when it is set before connecting.
            mSocket.setSendBufferSize(SOCKET_SEND_BUFFERSIZE);
            mSocket.setReceiveBufferSize(SOCKET_RECV_BUFFERSIZE);
            // Waits up to 60 seconds and throws on failure, which the catch below turns into
            // onConnectedFail.
            mSocket.connect(new InetSocketAddress(ip, port), SOCKET_SOTIMEOUT);
            if (!mSocket.isConnected()) {
                LogUtils.error(TAG, "ERROR : onSocketConnectFail");
                mMediaListener.onConnectedFail();
                closeSocket();
                return;
            }
            mSocket.setKeepAlive(true);
            mSocket.setTcpNoDelay(true);
            mSocket.setTrafficClass(IPTOS_LOWDELAY);
            // The flag is set before the success callback, so a stop during that callback still
            // ends the loop.
            isDataRev = true;
            inputStream = mSocket.getInputStream();
            LogUtils.info(TAG, "connect success");
            mMediaListener.onConnectedSuccess();
            // The receive loop runs on this thread, so connectPeer returns only after receiving
            // ends.
            if (inputStream != null) {
                doRecvData();
            }
            LogUtils.info(TAG, "CarLinkTcpRecver stop recv");
        } catch (IOException | SecurityException | IllegalArgumentException | IllegalBlockingModeException e) {
            LogUtils.error(TAG, "ERROR : connect fail");
            closeSocket();
            mMediaListener.onConnectedFail();
        }
    }

    /**
     * Each frame is a 4-byte length followed by that many bytes; a length outside 1 to
     * ILLEGAL_LENGTH, or any read error, reports onDataError and ends the loop.
     */
    private void doRecvData() {
        while (isDataRev) {
            try {
                // Taken before the header read, so receiveTime covers the wait for the frame plus
                // its transfer, in microseconds.
                long tCurrentTime = System.nanoTime() / NANO_TO_MICRO_SECOND;
                int frameLength = NetSessionImpl.byteArrayToInt(readByte(inputStream, DATA_HEADER_LENGTH));
                if (frameLength <= 0 || frameLength > ILLEGAL_LENGTH) {
                    LogUtils.error(TAG, "ERROR : startRecv illegal frameLength " + frameLength);
                    mMediaListener.onDataError();
                    return;
                }
                byte[] frameData = readByte(inputStream, frameLength);
                long receiveTime = System.nanoTime() / NANO_TO_MICRO_SECOND - tCurrentTime;
                mRtpDepacketizer.doRtpDepacketizer(frameData, receiveTime);
            } catch (IOException e) {
                LogUtils.error(TAG, "ERROR : startRecv IOException");
                mMediaListener.onDataError();
                break;
            }
        }
    }

    /**
     * nextInt gives 0..65533, modulo 64511 folds it to 0..64510, and adding 1024 gives
     * 1024..65534; e.g. 65000 gives 489, then port 1513.
     */
    public static int generateVideoPort() {
        int port = MIN_PORT + new SecureRandom().nextInt(MAX_PORT) % (MAX_PORT - MIN_PORT + 1);
        LogUtils.info(TAG, StringFormatter.concat("generateVideoPort : ", port));
        return port;
    }

    private void connectInThread(String ip, int port) {
        ThreadPoolUtils.setThreadName("ConnectSourceTcp");
        connectPeer(ip, port);
    }

    /**
     * Loops until targetLength bytes are read, since one read may return fewer. At end of stream
     * before targetLength bytes arrive it throws an IOException.
     */
    private byte[] readByte(InputStream inStream, int targetLength) throws IOException {
        byte[] dataBytes = new byte[targetLength];
        int iReceivedLength = 0;
        int iCurrentLength;
        iCurrentLength = inStream.read(dataBytes, iReceivedLength, targetLength);
        while (iCurrentLength != INPUTSTREAM_READ_FAIL) {
            // targetLength counts the bytes still missing and iReceivedLength is the write offset;
            // e.g. for 4 bytes read as 3 then 1, the second read starts at offset 3 with 1 byte
            // left.
            targetLength -= iCurrentLength;
            if (targetLength == 0) {
                break;
            }
            iReceivedLength += iCurrentLength;
            iCurrentLength = inStream.read(dataBytes, iReceivedLength, targetLength);
        }
        if (targetLength != 0) {
            throw new IOException("end of stream before complete frame");
        }
        return dataBytes;
    }

    /**
     * Since a successful closeSocket sets mSocket to null, a stopped receiver reports false here.
     */
    @Override
    public boolean isConnected() {
        if (mSocket != null) {
            LogUtils.info(TAG, "isConnected " + mSocket.isConnected());
            return mSocket.isConnected();
        }
        LogUtils.info(TAG, "isConnected : false");
        return false;
    }

    /**
     * Closing the stream and socket unblocks a read in doRecvData, which then also reports
     * onDataError; onDisconnected is sent even if closing threw.
     */
    @Override
    public void stop() {
        super.stop();
        try {
            if (inputStream != null) {
                inputStream.close();
            } else {
                LogUtils.error(TAG, "ERROR : stop, inputStream is null");
            }
            closeSocket();
        } catch (IOException e) {
            LogUtils.error(TAG, "ERROR : stop IOException");
        }
        mMediaListener.onDisconnected();
    }

    @Override
    public void updateOffset(long disDataLength) {
        super.updateOffset(disDataLength);
    }
}
