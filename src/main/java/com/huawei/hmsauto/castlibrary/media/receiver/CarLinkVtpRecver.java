/*
 * Receives audio and video over two native FtSocket server sockets and passes each packet to the
 * RTP depacketizer inherited from CarLinkRecver. The static start methods open listening sockets
 * and return their ports. setupInSink then hands each open server to a pool task, and a receiver
 * body accepts one connection and reads length-prefixed RTP packets while isDataRev stays true and
 * no read fails. Server descriptors and the started flag are static and shared by all instances,
 * while accepted descriptors belong to each instance. The listener hears success once, from
 * whichever expected stream is accepted last, and hears failure from any stream whose accept
 * fails.
 */
package com.huawei.hmsauto.castlibrary.media.receiver;

import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.hmsauto.castlibrary.media.manager.sink.MediaListener;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CarLinkRecvQueue;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CastAudioQueue;
import com.huawei.hmsauto.castlibrary.rtsp.conn.NetSessionImpl;
import com.huawei.hmsauto.castlibrary.utils.AnalysisData;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;
import com.huawei.hmsauto.castlibrary.utils.ThreadPoolUtils;

import app.core.CarLinkRecverTask;
import app.core.ListUtils;
import app.core.MessageFormatting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class CarLinkVtpRecver extends CarLinkRecver {
    private static final String TAG = "Media-CarLinkVtpRecver";

    /**
     * Listening socket for video, or -1 before a start or after a stop; being static, it is shared
     * by every instance and by the static start and stop methods, and receiver threads read it to
     * learn whether a video stream is expected at all.
     */
    private static int sVideoServerFd = -1;

    private static int sAudioServerFd = -1;

    /**
     * RTT bands for getNetworkQuality, tested from the smallest threshold upward in whatever units
     * getRttFromFillp returns.
     */
    private static final int RTT_THRESHOLD1 = 500;

    private static final int RTT_THRESHOLD2 = 200;

    private static final int RTT_THRESHOLD3 = 50;

    private static final int RTT_THRESHOLD4 = 30;

    /**
     * Failure result of the native calls; it equals -1, the value used for unset descriptors, so
     * tests against either one are interchangeable.
     */
    public static final int FT_FAILED = -1;

    private static final int MAX_CONNECTION_VALUE = 10;

    /**
     * In android.os.Process, values below the default of 0 are more urgent, so both receiver
     * threads are favoured over normal work.
     */
    private static final int THREAD_PRIORITY = -16;

    /**
     * Shift that moves bit 7 of RTP header byte 1, the marker bit, down to bit 0.
     */
    private static final int RTP_MARK_FLAG_OFFSET = 0x7;

    /**
     * Limits startVtp to one call across both server starts until stopVtpServer or stop clears the
     * flag.
     */
    private static boolean mIsVtpStarted = false;

    /**
     * Volatile because each receiver thread writes its own descriptor while stop, isConnected and
     * the other receiver thread read it.
     */
    private volatile int mVideoRecvFd = -1;

    private volatile int mAudioRecvFd = -1;

    /**
     * Start of the video frame being assembled, in microseconds, where -1 means no packet of a new
     * frame has arrived yet; it spans several packets and is cleared only when a marker packet
     * ends the frame.
     */
    private static long mVideoStartReceiveTime = -1;

    private static final int RTP_HEAD_FLAG_POS = 0x01;

    /**
     * CarLinkVtpRecver constructor
     *
     * @param castVideoQueue castVideoQueue
     * @param castAudioQueue castAudioQueue
     * @param mediaListener mediaListener
     * @param targetInetAddress targetInetAddress
     */
    public CarLinkVtpRecver(CarLinkRecvQueue castVideoQueue, CastAudioQueue castAudioQueue,
        MediaListener mediaListener, byte[] targetInetAddress) {
        super(castVideoQueue, castAudioQueue, mediaListener, targetInetAddress);
        LogUtils.info(TAG, "CarLinkVtpRecver Constructed");
    }

    private static void putVideoConnectResult(HiEvent event) {
        event.putInt("PROJECTION_CONNECT_RESULT", -101);
        HiView.report(event);
    }

    private static void putAudioConnectResult(HiEvent event) {
        event.putInt("PROJECTION_CONNECT_RESULT", -101);
        HiView.report(event);
    }

    /**
     * Marks the event as a failed video connection and reports it.
     */
    public static void reportVideoVtpConnectFailure(HiEvent event) {
        putVideoConnectResult(event);
    }

    /**
     * Marks the event as a failed audio connection and reports it.
     */
    public static void reportAudioVtpConnectFailure(HiEvent event) {
        putAudioConnectResult(event);
    }

    /**
     * Runs the audio accept-and-read cycle on the calling thread and returns only when that cycle
     * ends.
     */
    public static void runAudioReceiver(CarLinkVtpRecver recver) {
        recver.runAudioReceiverBody();
    }

    /**
     * Audio form of the read loop: the delay covers only the current packet, from before its
     * length prefix is read until its body has been read.
     */
    private void doRecvAudioData() {
        // audio
        long rtpFrameLength, start_receive_time;
        byte[] rtpFrame;
        while (isDataRev) {
            LogUtils.data(TAG, "VTP read audio frame start.");

            start_receive_time = System.nanoTime() / 1000;

            // 读出rtp数据长度字节
            rtpFrame = FtSocket.recv(mAudioRecvFd, 4, 0);
            // A null or short prefix ends the loop, because every later byte would be read out of
            // step with the packet boundaries.
            if (rtpFrame == null || rtpFrame.length != 4) {
                LogUtils.error(TAG, "doRecvAudioData error: vtp head length is illegal");
                break;
            }

            LogUtils.byteData(TAG, "FrameDebug: audio rtp data length = ", rtpFrame);

            rtpFrameLength = NetSessionImpl.byteArrayToInt(rtpFrame);

            // Accepts 1 to 10485760 bytes, so a corrupt prefix cannot make readByte collect a huge
            // buffer.
            if (rtpFrameLength <= 0 || rtpFrameLength > 10 * 1024 * 1024) {
                LogUtils.error(TAG, "doRecvAudioData error, rtp frame length is illegal: {}", (int) rtpFrameLength);
                break;
            }

            try {
                // 读出rtp数据帧
                rtpFrame = readByte(mAudioRecvFd, (int) rtpFrameLength);
            } catch (IOException e) {
                LogUtils.error(TAG, "doRecvAudioData error with IOException: {}", e.getMessage());
                break;
            }

            LogUtils.byteData(TAG, "FrameDebug: VTP read audio frame done, frame length: " + rtpFrameLength
                + ", frame data = ", rtpFrame);

            // Example: 4200000 microseconds at the start and 4203500 after the read give a delay
            // of 3500.
            long delay = System.nanoTime() / 1000 - start_receive_time;

            try {
                // A depacketizer error also ends reception for this stream.
                mRtpDepacketizer.doRtpDepacketizer(rtpFrame, delay);
            } catch (IOException e) {
                LogUtils.error(TAG, "doRecvAudioData error with IOException: {}", e.getMessage());
                break;
            }
        }
    }

    /**
     * Reads video RTP frames from the vtp socket until reception stops or fails.
     */
    private void doRecvVideoData() {
        long rtpFrameLength, delay;
        byte[] rtpFrame;
        while (isDataRev) {
            LogUtils.data(TAG, "VTP read video frame start.");

            // Set only by the first packet after a completed frame, so the delay below grows
            // across all packets of one frame.
            if (mVideoStartReceiveTime == -1) {
                mVideoStartReceiveTime = System.nanoTime() / 1000;
            }

            // 读出rtp数据长度字节
            rtpFrame = FtSocket.recv(mVideoRecvFd, 4, 0);
            if (rtpFrame == null || rtpFrame.length != 4) {
                LogUtils.error(TAG, "doRecvVideoData error: vtp head length is illegal");
                break;
            }

            LogUtils.byteData(TAG, "FrameDebug: video rtp data length = ", rtpFrame);

            rtpFrameLength = NetSessionImpl.byteArrayToInt(rtpFrame);

            if (rtpFrameLength <= 0 || rtpFrameLength > 10 * 1024 * 1024) {
                LogUtils.error(TAG, "doRecvVideoData error, rtp frame length is illegal: {}", (int) rtpFrameLength);
                break;
            }

            try {
                // 读出rtp数据帧
                rtpFrame = readByte(mVideoRecvFd, (int) rtpFrameLength);
            } catch (IOException e) {
                LogUtils.error(TAG, "doRecvVideoData error with IOException: {}", e.getMessage());
                break;
            }

            LogUtils.byteData(TAG, "FrameDebug: VTP read video frame done, frame length: " + rtpFrameLength
                + ", frame data = ", rtpFrame);

            // Microseconds since the frame's first packet; it is logged in milliseconds when the
            // marker arrives.
            delay = System.nanoTime() / 1000 - mVideoStartReceiveTime;

            // The mask clears the sign bits that shifting a signed byte brings in: 0xE0 is -32,
            // -32 >> 7 is -1 and -1 & 1 is 1, while 0x60 gives 0.
            if (((rtpFrame[RTP_HEAD_FLAG_POS] >> RTP_MARK_FLAG_OFFSET) & 1) == 1) {
                LogUtils.data(TAG, "FrameDebug: a complete frame is received, net delay = " + delay / 1000 + "ms");
                // The delay has already been taken, so clearing here lets the next packet start
                // timing a new frame.
                mVideoStartReceiveTime = -1;
            }

            try {
                mRtpDepacketizer.doRtpDepacketizer(rtpFrame, delay);
            } catch (IOException e) {
                LogUtils.error(TAG, "doRecvVideoData error with IOException: {}", e.getMessage());
                break;
            }
        }
    }

    public static void runVideoReceiver(CarLinkVtpRecver recver) {
        recver.runVideoReceiverBody();
    }

    /**
     * Blocks in accept until a peer connects to the audio server, then reports the outcome and
     * reads until reception ends.
     */
    private void runAudioReceiverBody() {
        ThreadPoolUtils.setThreadName("AudioDataReceiver");
        try {
            android.os.Process.setThreadPriority(THREAD_PRIORITY);
        } catch (IllegalArgumentException | SecurityException e) {
            LogUtils.error(TAG, "ERROR : setThreadPriority Exception : {}", e.toString());
        }

        // Blocks until a connection arrives; the result is tested against FT_FAILED below.
        int audioFd = FtSocket.accept(sAudioServerFd);
        boolean isLastAccepted;
        // The store and the look at the other stream share one lock with runVideoReceiverBody, so
        // when both accepts succeed exactly one thread finds the other descriptor set and reports
        // success. isLastAccepted is also true when no video server is open, so an audio-only
        // session reports success here.
        synchronized (this) {
            mAudioRecvFd = audioFd;
            isLastAccepted = sVideoServerFd == -1 || mVideoRecvFd != -1;
        }
        if (mAudioRecvFd == FT_FAILED) {
            if (mMediaListener != null) {
                mMediaListener.onConnectedFail();
            }
            // On failure the read loop is never entered.
            ListUtils.reportEvent(20, AnalysisData.getHiEvent(953720100));
            LogUtils.error(TAG, "setupAudioVtp error: ft socket accept error");
            return;
        } else {
            LogUtils.info(TAG, "audio vtp socket accept success");
            // Accepted sockets get the same TOS value as the server sockets.
            FtSocket.setIpTos(mAudioRecvFd, 188);
        }

        if (isLastAccepted) {
            if (mMediaListener != null) {
                mMediaListener.onConnectedSuccess();
            } else {
                LogUtils.error(TAG, "mMediaListener is null.");
            }
        }

        // Set only after a successful accept, so the loop below runs.
        isDataRev = true;
        doRecvAudioData();

        LogUtils.info(TAG, "AudioDataReceiver thread stopped.");
    }

    /**
     * Video form of runAudioReceiverBody; see that method for how success is reported by the last
     * stream accepted.
     */
    private void runVideoReceiverBody() {
        ThreadPoolUtils.setThreadName("VideoDataReceiver");
        try {
            android.os.Process.setThreadPriority(THREAD_PRIORITY);
        } catch (IllegalArgumentException | SecurityException e) {
            LogUtils.error(TAG, "ERROR : setThreadPriority Exception : {}", e.toString());
        }

        int videoFd = FtSocket.accept(sVideoServerFd);
        boolean isLastAccepted;
        synchronized (this) {
            mVideoRecvFd = videoFd;
            // True when no audio server was opened or the audio socket is already accepted; a
            // failed audio accept leaves -1, so success is then not reported from here.
            isLastAccepted = sAudioServerFd == -1 || mAudioRecvFd != -1;
        }
        if (mVideoRecvFd == FT_FAILED) {
            if (mMediaListener != null) {
                mMediaListener.onConnectedFail();
            }
            ListUtils.reportEvent(19, AnalysisData.getHiEvent(953720100));
            LogUtils.error(TAG, "setupVideoVtp error: ft socket accept error");
            return;
        } else {
            LogUtils.info(TAG, "video vtp socket accept success");
            FtSocket.setIpTos(mVideoRecvFd, 188);
        }

        if (isLastAccepted) {
            if (mMediaListener != null) {
                mMediaListener.onConnectedSuccess();
            } else {
                LogUtils.error(TAG, "mMediaListener is null.");
            }
        }

        isDataRev = true;
        doRecvVideoData();

        LogUtils.info(TAG, "VideoDataReceiver thread stopped.");
    }

    /**
     * Collects exactly frameLen bytes by asking recv for whatever remains, since one recv may
     * return fewer bytes than asked. Example: frameLen 3000 with recvs of 1400, 1400 and 200 bytes
     * asks for 3000, then 1600, then 200.
     */
    private byte[] readByte(int socketFd, int frameLen) throws IOException {
        ByteArrayOutputStream inSteam = new ByteArrayOutputStream();
        int size;
        byte[] packBuffer;
        int packSize;
        int posSize = 0;
        while (posSize < frameLen) {
            packSize = frameLen - posSize;
            packBuffer = FtSocket.recv(socketFd, packSize, 0);
            // A null from recv means failure; the partial data is dropped and the caller ends its
            // loop.
            if (packBuffer == null) {
                inSteam.close();
                throw new IOException();
            }
            size = packBuffer.length;
            posSize += size;
            inSteam.write(packBuffer, 0, size);
        }
        packBuffer = inSteam.toByteArray();
        inSteam.close();
        return packBuffer;
    }

    /**
     * Closes a descriptor left by an earlier session so the field stays -1 until the new thread
     * accepts, which the video thread relies on when judging whether it connected last.
     */
    private void setupAudioVtp() {
        LogUtils.info(TAG, "setupAudioVtp");
        if (mAudioRecvFd != -1) {
            FtSocket.close(mAudioRecvFd);
            mAudioRecvFd = -1;
        }

        LogUtils.info(TAG, "AudioDataReceiver thread started.");
        // execute returns at once, so this method does not wait for any accept.
        ThreadPoolUtils.getInstance().getThreadPoolExecutor()
            .execute(new CarLinkRecverTask(this, 0));
    }

    /**
     * Video form of setupAudioVtp.
     */
    private void setupVideoVtp() {
        LogUtils.info(TAG, "setupVideoVtp");
        if (mVideoRecvFd != -1) {
            FtSocket.close(mVideoRecvFd);
            mVideoRecvFd = -1;
        }

        LogUtils.info(TAG, "VideoDataReceiver thread started.");
        ThreadPoolUtils.getInstance().getThreadPoolExecutor()
            .execute(new CarLinkRecverTask(this, 1));
    }

    /**
     * Starts the video vtp server.
     *
     * @param hostAddr hostAddr
     * @return vtp server port, or FT_FAILED
     */
    public static int startVideoVtpServer(String hostAddr) {
        LogUtils.info(TAG, "startVideoVtpServer");

        // Both servers start the stack at most once; if startVtp fails the flag stays false and
        // the next call tries again.
        if (!mIsVtpStarted) {
            if (FtSocket.startVtp() != 0) {
                LogUtils.error(TAG, "startVideoVtpServer error, call startVtp failed");
                return FT_FAILED;
            }
            mIsVtpStarted = true;
            LogUtils.info(TAG, "call startVtp success");
        }

        sVideoServerFd = FtSocket.ftSocket();
        if (sVideoServerFd == FT_FAILED) {
            LogUtils.error(TAG, "startVideoVtpServer error, call ftSocket failed");
            return FT_FAILED;
        }

        FtSocket.setIpTos(sVideoServerFd, 188);

        // Port 0 lets the native layer choose a free port, which getLocalPort then returns to the
        // caller.
        if (FtSocket.bind(sVideoServerFd, hostAddr, 0) == FT_FAILED) {
            LogUtils.error(TAG, "startVideoVtpServer error, bind failed");
            return FT_FAILED;
        }

        // The backlog allows 10 pending connections.
        if (FtSocket.listen(sVideoServerFd, MAX_CONNECTION_VALUE) != 0) {
            LogUtils.error(TAG, "startVideoVtpServer error, listen failed");
            return FT_FAILED;
        }

        return FtSocket.getLocalPort(sVideoServerFd);
    }

    /**
     * Starts the audio vtp server.
     *
     * @param hostAddr hostAddr
     * @return vtp server port, or FT_FAILED
     */
    public static int startAudioVtpServer(String hostAddr) {
        LogUtils.info(TAG, "startAudioVtpServer");

        if (!mIsVtpStarted) {
            if (FtSocket.startVtp() != 0) {
                LogUtils.error(TAG, "startAudioVtpServer error, call startVtp failed");
                return FT_FAILED;
            }
            mIsVtpStarted = true;
            LogUtils.info(TAG, "call startVtp success");
        }

        // Same steps as startVideoVtpServer, applied to the audio server field.
        sAudioServerFd = FtSocket.ftSocket();
        if (sAudioServerFd == FT_FAILED) {
            LogUtils.error(TAG, "startAudioVtpServer error, call ftSocket failed");
            return FT_FAILED;
        }

        FtSocket.setIpTos(sAudioServerFd, 188);

        if (FtSocket.bind(sAudioServerFd, hostAddr, 0) == FT_FAILED) {
            LogUtils.error(TAG, "startAudioVtpServer error, bind failed");
            return FT_FAILED;
        }

        if (FtSocket.listen(sAudioServerFd, MAX_CONNECTION_VALUE) != 0) {
            LogUtils.error(TAG, "startAudioVtpServer error, listen failed");
            return FT_FAILED;
        }

        return FtSocket.getLocalPort(sAudioServerFd);
    }

    /**
     * Closes the video and audio server sockets and stops vtp.
     */
    public static void stopVtpServer() {
        LogUtils.info(TAG, "Stop vtp server");
        // Returns before stopVtp when neither server is open, leaving mIsVtpStarted unchanged.
        if (sVideoServerFd == FT_FAILED && sAudioServerFd == FT_FAILED) {
            LogUtils.warn(TAG, "no need to stop vtp server");
            return;
        }

        if (sVideoServerFd != FT_FAILED) {
            LogUtils.info(TAG, "close sVideoServerFd: " + sVideoServerFd);
            FtSocket.close(sVideoServerFd);
            sVideoServerFd = FT_FAILED;
        }
        if (sAudioServerFd != FT_FAILED) {
            LogUtils.info(TAG, "close sAudioServerFd: " + sAudioServerFd);
            FtSocket.close(sAudioServerFd);
            sAudioServerFd = FT_FAILED;
        }

        FtSocket.stopVtp();
        mIsVtpStarted = false;
    }

    /**
     * Rates the network by the round trip time of the video socket.
     *
     * @return quality level from 0 to 4
     */
    @Override
    public int getNetworkQuality() {
        // With no accepted video socket, the top level 4 is returned.
        if (mVideoRecvFd == FT_FAILED) {
            return 4;
        } else {
            int rtt = FtSocket.getRttFromFillp(mVideoRecvFd);
            int lossRate = FtSocket.getRecvLossRateFromFillp(mVideoRecvFd);
            LogUtils.info(TAG, MessageFormatting.formatPair("rtt: ", rtt, ", lostrate: ", lossRate));
            // A lower RTT gives a higher level: rtt 120 fails the 30 and 50 tests, passes 200 and
            // returns 2, and 500 or more returns 0. The loss rate is only logged.
            if (rtt < RTT_THRESHOLD4) {
                return 4;
            } else if (rtt < RTT_THRESHOLD3) {
                return 3;
            } else if (rtt < RTT_THRESHOLD2) {
                return 2;
            } else if (rtt < RTT_THRESHOLD1) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    @Override
    public boolean isConnected() {
        boolean videoConnected = mVideoRecvFd != FT_FAILED && FtSocket.isConnected(mVideoRecvFd);
        boolean audioConnected = mAudioRecvFd != FT_FAILED && FtSocket.isConnected(mAudioRecvFd);

        // An open audio server means an audio stream is expected, so both sockets must report
        // connected; otherwise only video counts.
        if (sAudioServerFd != FT_FAILED) {
            return videoConnected && audioConnected;
        } else {
            return videoConnected;
        }
    }

    @Override
    public boolean setupInSink(String sourceInetAddress, String sourceRtpVideoPort,
        int parameterTypeValue) {
        // The arguments are not read; which receivers start depends only on which server sockets
        // are open.
        if (sVideoServerFd != FT_FAILED) {
            setupVideoVtp();
        }

        if (sAudioServerFd != FT_FAILED) {
            setupAudioVtp();
        }
        return true;
    }

    @Override
    public void updateOffset(long offset) {
        super.updateOffset(offset);
    }

    /**
     * Closes all vtp sockets and stops vtp.
     */
    @Override
    public void stop() {
        super.stop();

        // Accepted sockets close before the listening ones, and each field goes back to -1, so
        // later isConnected and getNetworkQuality calls treat the streams as absent.
        if (mVideoRecvFd != FT_FAILED) {
            FtSocket.close(mVideoRecvFd);
            mVideoRecvFd = -1;
        }

        if (mAudioRecvFd != FT_FAILED) {
            FtSocket.close(mAudioRecvFd);
            mAudioRecvFd = -1;
        }

        if (sVideoServerFd != FT_FAILED) {
            FtSocket.close(sVideoServerFd);
            sVideoServerFd = -1;
        }

        if (sAudioServerFd != FT_FAILED) {
            FtSocket.close(sAudioServerFd);
            sAudioServerFd = -1;
        }

        // Unlike stopVtpServer, this calls stopVtp even when no server was open.
        FtSocket.stopVtp();
        mIsVtpStarted = false;
        LogUtils.info(TAG, "Fillp stop vtp socket");
    }
}
