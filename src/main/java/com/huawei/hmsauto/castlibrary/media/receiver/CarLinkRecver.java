/*
 * Base sink-side receiver that owns the RTP depacketizer and the media listener which transport
 * subclasses use. Each constructor wires the depacketizer to the receive queue, or to both video
 * and audio queues, plus the listener. play, getLastRecvPacketTime, updateOffset and releaseRecv
 * delegate to the depacketizer. The base setupInSink, getNetworkQuality and isConnected return
 * false or 0 for subclasses to override, and isDataRev is the flag subclass receive loops watch.
 */
package com.huawei.hmsauto.castlibrary.media.receiver;

import com.huawei.hmsauto.castlibrary.media.manager.sink.MediaListener;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CarLinkRecvQueue;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CastAudioQueue;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.RtpDepacketizer;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.net.Socket;

public class CarLinkRecver {
    private static final String TAG = "Media-Recv";

    /**
     * Size of the length prefix read before each frame.
     */
    protected static final int DATA_HEADER_LENGTH = 4;

    /**
     * Milliseconds; used as the TCP connect timeout.
     */
    protected static final int SOCKET_SOTIMEOUT = 60 * 1000;

    protected static final int SOCKET_SEND_BUFFERSIZE = 1024 * 1024;

    protected static final int SOCKET_RECV_BUFFERSIZE = 10 * 1024 * 1024;

    protected static final int IPTOS_LOWDELAY = 0x00BC;

    /**
     * Largest frame length accepted; bigger prefixes are treated as corrupt data.
     */
    protected static final int ILLEGAL_LENGTH = 10 * 1024 * 1024;

    protected static final int INPUTSTREAM_READ_FAIL = -1;

    /**
     * Divisor turning System.nanoTime values into microseconds.
     */
    protected static final long NANO_TO_MICRO_SECOND = 1000;

    /**
     * Volatile because stop runs on another thread and clearing it must end a running receive
     * loop.
     */
    protected volatile boolean isDataRev;

    protected volatile RtpDepacketizer mRtpDepacketizer;

    protected volatile MediaListener mMediaListener;

    /**
     * A null listener is only logged and still handed to the depacketizer; a null queue leaves the
     * depacketizer null, so later delegating calls log and return defaults.
     */
    public CarLinkRecver(CarLinkRecvQueue recvQueue, MediaListener listener, byte[] assist) {
        mMediaListener = null;
        isDataRev = false;

        LogUtils.info(TAG, "CarLinkRecver Constructor in");
        if (listener != null) {
            mMediaListener = listener;
        } else {
            LogUtils.error(TAG, "ERROR : CarLinkRecver in, but listener is null");
        }
        if (recvQueue != null) {
            mRtpDepacketizer = new RtpDepacketizer(recvQueue, listener, assist);
        } else {
            LogUtils.error(TAG, "ERROR : CarLinkRecver in, but CarLinkRecvQueue is null");
        }
    }

    /**
     * If the queue or listener is null neither field is set; the audio queue is passed on without
     * a check.
     */
    public CarLinkRecver(CarLinkRecvQueue recvQueue, CastAudioQueue recvAudioQueue, MediaListener listener,
                         byte[] assist) {
        mMediaListener = null;
        isDataRev = false;

        LogUtils.info(TAG, "CarLinkRecver Constructor in");
        if (recvQueue == null || listener == null) {
            LogUtils.error(TAG, "CarLinkRecver construct error: parameter is invalid");
        } else {
            mMediaListener = listener;
            mRtpDepacketizer = new RtpDepacketizer(recvQueue, recvAudioQueue, listener, assist);
        }
    }

    /**
     * Base form receives nothing and reports failure.
     */
    public boolean setupInSink(String localIp, String peerIp, int port) {
        return false;
    }

    public boolean setupInSink(String localIp, String peerIp, int port, Socket socket) {
        return false;
    }

    public int getNetworkQuality() {
        return 0;
    }

    public boolean isConnected() {
        return false;
    }

    /**
     * Returns 0 when no depacketizer was built.
     */
    public long getLastRecvPacketTime() {
        if (mRtpDepacketizer != null) {
            return mRtpDepacketizer.getLastRecvPacketTime();
        } else {
            LogUtils.error(TAG, "ERROR : getLastRecvPacketTime in, but RtpDepacketizer is null");
            return 0;
        }
    }

    public void play() {
        LogUtils.info(TAG, "play in");
        if (mRtpDepacketizer != null) {
            mRtpDepacketizer.notifyRtpDepacketizerPlaying();
        } else {
            LogUtils.error(TAG, "ERROR : play, RtpDepacketizer is null");
        }
    }

    /**
     * Only clears the receive flag; subclasses add closing their transport.
     */
    public void stop() {
        LogUtils.info(TAG, "stop");
        isDataRev = false;
    }

    public void updateOffset(long disDataLength) {
        mRtpDepacketizer.updateOffset(disDataLength);
    }

    /**
     * Stops the depacketizer first, then clears the receive flag.
     */
    public void releaseRecv() {
        LogUtils.info(TAG, "releaseRecv");
        if (mRtpDepacketizer != null) {
            mRtpDepacketizer.stopRtpDepacketizer();
        } else {
            LogUtils.error(TAG, "ERROR : stopRecv, RTPDepacketizer is null");
        }
        isDataRev = false;
    }
}
