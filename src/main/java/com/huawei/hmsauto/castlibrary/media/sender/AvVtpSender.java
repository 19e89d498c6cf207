/*
 * Streams length-prefixed media frames over an FtSocket VTP socket, taking frames from a SendQueue
 * and reporting send-cache congestion to a SendQueueListener. Either setupInSource or
 * setupSourceConnect starts VTP, creates and configures the socket in mSenderFd, then connects on
 * a pool thread and reports the outcome through mMediaSenderListener. startSenderThread runs the
 * send loop on another pool thread for as long as isSending stays true. That loop, stopSend and
 * isConnected all share mSenderFd, so setup must run before sending, and stopSend both ends the
 * loop and releases the socket.
 */
package com.huawei.hmsauto.castlibrary.media.sender;

import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.SendQueue;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.SendQueueListener;
import com.huawei.hmsauto.castlibrary.media.receiver.FtSocket;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogSecFilter;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;
import com.huawei.hmsauto.castlibrary.utils.ThreadPoolUtils;

public class AvVtpSender extends AvSender {
    private static final String TAG = "Media-AvVtpSender";

    /**
     * Sentinel meaning "no socket" or "call failed"; both mSenderFd and mServerPort start at this
     * value, and FtSocket results are compared with it.
     */
    private static final int VTP_FAILED = -1;
    /**
     * 100 for vtp 发送包的数量，检测vtp发送队列状态的频率
     */
    private static final int DEFAULT_VTP_SEND_STATISTICS = 100;

    /**
     * The length of the Socket sending buffer is 512K
     */
    private static final int FILLP_DEFAULT_UDP_BUFFER_SIZE = 524288;
    /**
     * Option type codes passed with a value to FtSocket.setVtpConfig and getVtpConfig; the
     * matching default values sit beside them.
     */
    private static final int TYPE_UDP_SEND_BUFFER_SIZE = 8;

    private static final int TYPE_VTP_RECV_CACHE_SIZE = 7;
    private static final int FILLP_DEFAULT_VTP_CACHE_SIZE = 100;

    /**
     * Milliseconds stopSend waits before and after stopping VTP.
     */
    private static final int RELEASE_FILLP_SOURCE_WAITING_TIME = 100;

    /**
     * Upper bounds, in cached units, of three congestion bands; a sampled cache size above the
     * largest falls into the most severe band.
     */
    private static final int VTP_SENDBUFFER_LITTLE_JAM = 100;
    private static final int VTP_SENDBUFFER_MEDIUM_JAM = 500;
    private static final int VTP_SENDBUFFER_LARGE_JAM = 1000;

    /**
     * Written by setup and stopSend and read by the send loop; holds VTP_FAILED whenever no socket
     * is open.
     */
    private int mSenderFd = VTP_FAILED;

    private int mServerPort = VTP_FAILED;

    private final int mFps;

    /**
     * Counts packets since the last cache check; once it reaches mFps, the loop samples the cache
     * and resets it.
     */
    private int mVtpSendPacketNum = 0;

    private SendQueueListener mSendQueueListener;

    /**
     * AvVtpSender构造方法
     *
     * @param queue              发送队列
     * @param sendQueueListener  发送队列状态监听器
     * @param numSendFromVtpBack max number of packets sended before checking its status
     */
    public AvVtpSender(SendQueue queue, SendQueueListener sendQueueListener, int numSendFromVtpBack) {
        super(queue);
        mSendQueueListener = sendQueueListener;
        int maxFps = 100;
        // Only values from 1 to 100 are kept, so 30 gives a check every 30 packets, while 0 or 150
        // fall back to DEFAULT_VTP_SEND_STATISTICS (100).
        if (numSendFromVtpBack > 0 && numSendFromVtpBack <= maxFps) {
            mFps = numSendFromVtpBack;
        } else {
            mFps = DEFAULT_VTP_SEND_STATISTICS;
        }
        LogUtils.debug(TAG, "HiSightVTPSender Constructor out");
    }

    /**
     * VTP连接接收端
     *
     * @param sender          sender
     * @param remoteIp        remoteIp
     * @param remotePort      remotePort
     */
    public static void connectVtp(AvVtpSender sender, String remoteIp, int remotePort) {
        sender.doVtpConnect(remoteIp, remotePort);
    }

    /**
     * VTP send data from buffer
     *
     * @param sender sender
     */
    public static void sendVtpData(AvVtpSender sender) {
        sender.doVtpDataSend();
    }

    @Override
    public int getServerPort() {
        return mServerPort;
    }

    @Override
    public boolean isConnected() {
        // Without an open socket the connection state is not queried at all.
        if (mSenderFd == VTP_FAILED) {
            LogUtils.error(TAG, "ERROR : VTP isConnected, false");
            return false;
        } else {
            boolean isFTSocketConnected = FtSocket.isConnected(mSenderFd);
            LogUtils.debug(TAG, "VTP : isConnected : {}", isFTSocketConnected);
            return isFTSocketConnected;
        }
    }

    @Override
    public int setupInSource(String localIp, String remoteServer, int remotePort) {
        // If VTP or socket creation fails, no connect thread is started and -1 is returned.
        if (setVTPCommonConfig(remoteServer,remotePort) == VTP_FAILED) {
            LogUtils.error(TAG, "ERROR : setVTPCommonConfig error");
            return -1;
        }
        FtSocket.setIpTos(mSenderFd, 0xBC);
        // The connect runs asynchronously, so a return of 0 only means the attempt was scheduled;
        // the result arrives through mMediaSenderListener.
        startVtpThread(remoteServer,remotePort);
        return 0;
    }

    @Override
    public void startSenderThread() {
        LogUtils.debug(TAG, "startSenderThread in");
        ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ThreadPoolUtils.setThreadName("startSenderThread");

                // Requests priority -15 for this thread; if the platform refuses, the error is
                // logged and sending continues at the default priority.
                try {
                    android.os.Process.setThreadPriority(-15);
                } catch (IllegalArgumentException | SecurityException e) {
                    LogUtils.error(TAG, "ERROR : startSenderThread,"
                            + " setThreadPriority Exception : {}", e.toString());
                }

                // Blocks in the send loop until isSending turns false or a send fails.
                AvVtpSender.sendVtpData(AvVtpSender.this);
                LogUtils.debug(TAG, "startSenderThread, vtp send thread exit.");
            }
        });
    }

    @Override
    public synchronized void stopSend() {
        LogUtils.debug(TAG, "stopSend in:{}", VTP_FAILED);

        // Clearing the flag first makes the send loop exit at its next check, before the socket
        // goes away.
        isSending = false;
        // Resetting mSenderFd makes a repeated call, including the one from the send loop after a
        // failure, skip the close and VTP shutdown.
        if (mSenderFd != VTP_FAILED) {
            FtSocket.close(mSenderFd);
            mSenderFd = VTP_FAILED;
            try {
                // Each pause gives VTP 100 ms around stopVtp; an interrupt skips the remaining
                // waits and possibly stopVtp itself.
                Thread.sleep(RELEASE_FILLP_SOURCE_WAITING_TIME);
                FtSocket.stopVtp();
                Thread.sleep(RELEASE_FILLP_SOURCE_WAITING_TIME);
            } catch (InterruptedException e) {
                LogUtils.error(TAG, "sleep failed:" + e.toString());
            }
        }
    }

    @Override
    public int setupSourceConnect(String localIp, int localPort,
            String remoteServer, int remotePort) {
        if (setVTPCommonConfig(remoteServer,remotePort) == VTP_FAILED) {
            LogUtils.error(TAG, "ERROR : setVTPCommonConfig error");
            return -1;
        }
        // Binding to the given local address happens before the connect thread starts, so the
        // connection leaves from that address and port.
        FtSocket.bind(mSenderFd, localIp, localPort);
        startVtpThread(remoteServer,remotePort);
        return 0;
    }

    private void doVtpConnect(String remoteIp, int remotePort) {
        // onServerStarted(0) is reported before the connect attempt; onServerError or
        // onServerConnected then follows with mTrackId.
        if (mMediaSenderListener != null) {
            mMediaSenderListener.onServerStarted(0);
        }
        LogUtils.info(TAG, "connect vtp : ft socket remoteIp{}:vtpPort{}",
                LogSecFilter.maskDevIpAddress(remoteIp), remotePort);
        int connRet = FtSocket.connect(mSenderFd, remoteIp, remotePort);
        if (connRet == VTP_FAILED) {
            if (mMediaSenderListener != null) {
                mMediaSenderListener.onServerError(mTrackId);
            }
            LogUtils.error(TAG, "ERROR : ft socket connect error");
        } else {
            LogUtils.debug(TAG, "connectServer connect OK, sender fd : {}", mSenderFd);
            if (mMediaSenderListener != null) {
                mMediaSenderListener.onServerConnected(mTrackId);
            }
        }
    }

    private void doVtpDataSend() {
        int currentVtpCache = 0;
        // The loop polls the queue instead of blocking: a null frame causes a 2 ms sleep and
        // another try.
        while (isSending) {
            byte[] frameByetsNoLength = mSenderQueue.takeFrame();
            if (frameByetsNoLength == null) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    LogUtils.debug(TAG, "InterruptedException when sleep");
                }
                continue;
            }

            // The cache size is sampled before sending the packet that reaches mFps, and the bands
            // are judged after that send.
            mVtpSendPacketNum++;
            if (mVtpSendPacketNum >= mFps) {
                currentVtpCache = FtSocket.getCurrentDataSizeInCache(mSenderFd);
            }

            int frameLength = frameByetsNoLength.length;

            // A frame longer than 3 bytes is logged with the big-endian value of bytes 2 and 3;
            // for example, 0x01 and 0x02 give 258.
            if (frameLength > 3) {
                int seqNum =
                        ((frameByetsNoLength[2] & 0xFF) << 8)
                                | (frameByetsNoLength[3] & 0xFF);
                LogUtils.data(TAG, "VTP send frame start, SequenceNumber = " + seqNum
                        + ", frameLength is : " + frameLength);
            }
            // Each frame is sent as its length bytes followed by the frame, and the length counts
            // only the frame, not the prefix.
            byte[] lengthBytes = CommonUtil.intToByteArray(frameLength);
            byte[] frameBytesWithLength = new byte[frameByetsNoLength.length + lengthBytes.length];
            System.arraycopy(lengthBytes, 0, frameBytesWithLength, 0, lengthBytes.length);
            System.arraycopy(
                    frameByetsNoLength,
                    0,
                    frameBytesWithLength,
                    lengthBytes.length,
                    frameByetsNoLength.length);

            // A failed send shuts the sender down through stopSend and ends the loop, so later
            // frames stay in the queue.
            if (FtSocket.send(mSenderFd, frameBytesWithLength, 0) == -1) {
                LogUtils.error(TAG, "ERROR : startSenderThread send data failed");
                stopSend();
                break;
            }
            LogUtils.data(TAG, "VTP send frame done, frameLength is: " + frameLength);

            if (mVtpSendPacketNum >= mFps) {
                LogUtils.debug(TAG, "current PacketCache in Vtp is {}", currentVtpCache);
                mVtpSendPacketNum = 0;
                // For example, with mFps 30 and a sampled cache of 700, the 30th packet triggers
                // onSendQueueFull(3, 700); at 100 or below, nothing is reported.
                if (currentVtpCache <= VTP_SENDBUFFER_LITTLE_JAM) {
                    continue;
                } else if (currentVtpCache <= VTP_SENDBUFFER_MEDIUM_JAM) {
                    mSendQueueListener.onSendQueueFull(1,
                            currentVtpCache);
                } else if (currentVtpCache <= VTP_SENDBUFFER_LARGE_JAM) {
                    mSendQueueListener.onSendQueueFull(
                            3, currentVtpCache);
                } else {
                    mSendQueueListener.onSendQueueFull(
                            5, currentVtpCache);
                }
            }
        }
    }

    /**
     * Set Vtp Source common config
     *
     * @param remoteServer destination to create connect
     * @param remotePort   destination port
     * @return if set is success
     */
    private int setVTPCommonConfig(String remoteServer,int remotePort) {
        LogUtils.debug(TAG, "setupInSource in");
        // VTP must start before a socket can be created; if socket creation fails, stopVtp undoes
        // that start before returning.
        int startVtpReturn = FtSocket.startVtp();
        if (startVtpReturn != 0) {
            LogUtils.error(TAG, "ERROR : setupInSource in, startVtp error");
            return VTP_FAILED;
        }
        LogUtils.debug(TAG, "setupInSource in, startVTP success");
        mSenderFd = FtSocket.ftSocket();

        if (mSenderFd == VTP_FAILED) {
            LogUtils.error(TAG, "ERROR : setupInSource in, ft socket error");
            FtSocket.stopVtp();
            return VTP_FAILED;
        }
        // Sets a 512 KB UDP send buffer and a VTP cache size of 100, then logs each value read
        // back from the socket.
        FtSocket.setVtpConfig(mSenderFd, FILLP_DEFAULT_UDP_BUFFER_SIZE,
                TYPE_UDP_SEND_BUFFER_SIZE);
        LogUtils.debug(
                TAG,
                "New socket udp buffer size is {}",
                FtSocket.getVtpConfig(mSenderFd, TYPE_UDP_SEND_BUFFER_SIZE));
        FtSocket.setVtpConfig(mSenderFd, FILLP_DEFAULT_VTP_CACHE_SIZE,
                TYPE_VTP_RECV_CACHE_SIZE);
        LogUtils.debug(
                TAG,
                "New vtp cache size is {}",
                FtSocket.getVtpConfig(mSenderFd, TYPE_VTP_RECV_CACHE_SIZE));
        return 0;
    }

    private void startVtpThread(String remoteServer,int remotePort) {
        // Connecting on a pool thread lets setup return without waiting for the remote side.
        ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ThreadPoolUtils.setThreadName("vtpconnect");

                try {
                    android.os.Process.setThreadPriority(-15);
                } catch (IllegalArgumentException | SecurityException e) {
                    LogUtils.error(TAG, "ERROR : setThreadPriority Exception : {}",
                            e.toString());
                }

                AvVtpSender.connectVtp(AvVtpSender.this, remoteServer, remotePort);
                LogUtils.debug(TAG, "setupInSource, vtp connect thread exit.");
            }
        });
    }
}
