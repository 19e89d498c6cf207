/*
 * Holds the shared state and default behaviour for a media sender that hands frames from a
 * SendQueue to one remote client. The defaults report failure or do nothing: -1 for ports and
 * setup, false for connection and pause, and an empty startSenderThread. Subclasses such as
 * AvTcpSender override these and read the fields kept here: the queue, the listener, the track id
 * and the isSending flag. setSenderListener should come before setup, because the subclass
 * callbacks use mMediaSenderListener.
 */
package com.huawei.hmsauto.castlibrary.media.sender;

import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.SendQueue;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

/**
 * 功   能：AvSender FOR tcp server
 */

public class AvSender {
    /**
     * Subclasses read frame bytes at index 2 and 3 as a big-endian 16-bit number, the first
     * shifted left by 8 and ORed with the second; bytes 0x01 and 0x02 give 258.
     */
    protected static final int SEQUENCENUMBER_OFFSET = 8;
    protected static final int SEQUENCENUMBER_RTPINDEX_2 = 2;
    protected static final int SEQUENCENUMBER_RTPINDEX_3 = 3;
    protected static final int IPTOS_LOWDELAY = 0xBC;
    /**
     * 512 * 1024 = 524288 bytes for sending and 1048576 bytes for receiving, passed to
     * Socket.setSendBufferSize and setReceiveBufferSize.
     */
    protected static final int SOCKET_SEND_BUFFERSIZE = (512 * 1024);
    protected static final int SOCKET_RECV_BUFFERSIZE = (1024 * 1024);
    protected int mTrackId;
    protected ConnectListener mMediaSenderListener = null;
    protected SendQueue mSenderQueue = null;
    /**
     * Passed to android.os.Process.setThreadPriority in the send thread; a negative value is above
     * Android's default thread priority.
     */
    protected static final int THREAD_PRIORITY = -15;
    /**
     * Masks a signed byte to 0..255 before shifting, so the byte 0xFF counts as 255 rather than
     * -1.
     */
    protected static final int INT_TO_BYTE = 0xFF;
    protected static final int START_SERVER_FAIL = -1;
    /**
     * Volatile because startSend and stopSend write it on caller threads while the send loop reads
     * it on a pool thread.
     */
    protected volatile boolean isSending = false;
    private static final String TAG = "Media-AvSender";

    /**
     * A null queue is only logged, so mSenderQueue stays null.
     */
    public AvSender(SendQueue senderQueue) {
        LogUtils.info(TAG, "CarLinkSender Constructor in");
        if (senderQueue != null) {
            mSenderQueue = senderQueue;
        } else {
            LogUtils.error(TAG, "ERROR : CarLinkSender Constructor in, with null senderQueue");
        }
    }

    public int getServerPort() {
        return START_SERVER_FAIL;
    }

    public boolean isConnected() {
        return false;
    }

    /**
     * On a null listener this returns false and leaves both the listener and mTrackId unchanged.
     */
    public boolean setSenderListener(ConnectListener listener, int trackId) {
        LogUtils.info(TAG, "setCarLinkSenderListener");
        if (listener == null) {
            LogUtils.error(TAG, "ERROR : setCarLinkSenderListener with null MediaListener");
            return false;
        } else {
            mMediaSenderListener = listener;
        }
        mTrackId = trackId;
        return true;
    }

    public int setupInSource(String localIp, String remoteIp, int trackId) {
        return START_SERVER_FAIL;
    }

    public int setupSourceConnect(String remoteIp, int remotePort, String localIp, int localRtcpPort) {
        LogUtils.info(TAG, "setupSourceConnect");
        return START_SERVER_FAIL;
    }

    /**
     * Because of synchronized and the isSending check, repeated calls start only one sender thread
     * until stopSend clears the flag. It returns true whether or not a thread was started.
     */
    public synchronized boolean startSend() {
        LogUtils.info(TAG, "startSend in");
        if (!isSending) {
            isSending = true;
            startSenderThread();
        }
        return true;
    }

    public void startSenderThread() {
        LogUtils.info(TAG, "startSenderThread");
        return;
    }

    public boolean isPause() {
        return false;
    }

    public void stopSend() {
        LogUtils.info(TAG, "stopSend");
    }

    /**
     * The int passed to each callback depends on the caller. AvTcpSender passes mTrackId.
     * AvSenderMgr passes the slot index, 0 on errors, or the server port to onServerStarted.
     */
    public interface ConnectListener {

        /**
         * ServerStarted
         *
         * @param trackId trackId
         */
        void onServerStarted(int trackId);

        /**
         * serverConnected
         *
         * @param trackId trackId
         */
        void onServerConnected(int trackId);

        /**
         * on sender error
         *
         * @param trackId trackId
         */
        void onServerError(int trackId);

        /**
         * serverSendError
         *
         * @param trackId trackId
         */
        void onServerSendError(int trackId);
    }
}
