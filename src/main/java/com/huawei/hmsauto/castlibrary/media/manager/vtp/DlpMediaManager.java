/*
 * Builds and tears down a one-way video send pipeline for casting over VTP. start creates a
 * BitrateFpsManager and a SenderQueueImpl, then setupVtp connects an AvVtpSender on that queue to
 * the remote address in the CastDevice and prepares a FastVideoEncoderImpl whose output goes
 * through an RtpPacketizer into the same queue. play must come after a successful start, because
 * it starts sending on the sender that setupVtp created. Sender connection events are forwarded to
 * the SourceMediaListener, and stop releases the encoder, sender and queue and then the bitrate
 * manager.
 */
package com.huawei.hmsauto.castlibrary.media.manager.vtp;

import android.content.Context;

import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.media.encoder.video.FastVideoEncoderImpl;
import com.huawei.hmsauto.castlibrary.media.encoder.video.VideoEncoder;
import com.huawei.hmsauto.castlibrary.media.manager.source.SourceMediaListener;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CarLinkRecvQueue;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.BitrateFpsListener;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.BitrateFpsManager;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.RtpPacketizer;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.SendQueue;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.SenderQueueImpl;
import com.huawei.hmsauto.castlibrary.media.sender.AvSender;
import com.huawei.hmsauto.castlibrary.media.sender.AvSenderMgr;
import com.huawei.hmsauto.castlibrary.media.sender.AvVtpSender;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

public class DlpMediaManager {
    private static final String TAG = "Media-DlpMediaManager";

    private CarLinkRecvQueue mCarLinkRecvQueue = null;
    private BitrateFpsManager mBitrateFpsManager = null;
    private final Object mLock = new Object();
    private SendQueue mVideoSenderQueue = null;
    private RtpPacketizer mVideoRtpPacketizer = null;

    private VideoEncoder mVideoEncoder = null;
    private Context mContext = null;

    private AvSenderMgr mAvSenderManager = null;
    private AvSender mVideoSender = null;

    /**
     * Passed to each new encoder and then incremented, so the first encoder built by this manager
     * gets 0, the next one 1, and so on across repeated start calls.
     */
    private int mVideoEncoderNum = 0;
    private SourceMediaListener mMediaListener;

    /**
     * A null context simply leaves mContext null. A null listener is only logged, which is why
     * every callback below checks mMediaListener for null before forwarding.
     */
    public DlpMediaManager(Context context, SourceMediaListener mediaListener) {
        if (context != null) {
            mContext = context;
        }
        if (mediaListener == null) {
            LogUtils.error(TAG, "ERROR : MediaListener is null");
        }
        this.mMediaListener = mediaListener;
    }

    /**
     * 服务器连接状态及发送异常回调
     */
    private AvSender.ConnectListener mConnectListener = new AvSender.ConnectListener() {
        // Left empty, so SourceMediaListener.onServerStarted is never reached through this
        // manager.
        @Override
        public void onServerStarted(int trackId) {
        }

        // The track id is only logged; the listener callbacks take no track argument, so events
        // from different tracks cannot be told apart upstream.
        @Override
        public void onServerConnected(int trackId) {
            LogUtils.debug(TAG, "onDlpServerConnected trackId = {}", trackId);
            if (mMediaListener != null) {
                mMediaListener.onServerConnected();
            }
        }

        // Forwarded unchanged; by the listener's contract the receiver is expected to stop casting
        // and free resources.
        @Override
        public void onServerError(int trackId) {
            LogUtils.error(TAG, "onDlpServerError trackId = {}", trackId);
            if (mMediaListener != null) {
                mMediaListener.onServerError();
            }
        }

        @Override
        public void onServerSendError(int trackId) {
            LogUtils.error(TAG, "onServerSendError trackId = {}", trackId);
            if (mMediaListener != null) {
                mMediaListener.onServerSendError();
            }
        }
    };

    /**
     * Every adjustment callback here only logs, so bitrate, fps and temperature requests from
     * BitrateFpsManager do not change the encoder.
     */
    public class MediaBitrateFpsListener implements BitrateFpsListener {
        @Override
        public void changeBitrateByDelta(String sourceIp, int trackId, int deltaKbps) {
            LogUtils.debug(TAG, "changeBitrateByDelta called by BitrateFpsManager");
        }

        @Override
        public void changeBitrateByRate(String sourceIp, int trackId, double rate) {
            LogUtils.debug(TAG, "changeBitrateByRate called by BitrateFpsManager");
        }

        @Override
        public void setBitrate(String sourceIp, int trackId, int targetKbps) {
            LogUtils.debug(TAG, "setBitrate called by BitrateFpsManager");
        }

        @Override
        public void setFps(String sourceIp, int trackId, int targetFps) {
            LogUtils.info(TAG, "setFps called by BitrateFpsManager");
        }

        @Override
        public void setBitrateByTemperature(String sourceIp, int trackId, boolean isTempCare) {
            LogUtils.debug(TAG, "setBitrateByTemperature called by Temperature");
        }
    }

    /**
     * 设置VTP发送
     *
     * @param castDevice 投屏设备对象
     * @return true or false
     */
    private boolean setupVtp(CastDevice castDevice) {
        LogUtils.info(TAG, "set up VTP sink");
        boolean isSucc = false;
        // The sender takes the manager's VTP queue listener, so start must already have created
        // mBitrateFpsManager. The 30 is the same value start passes to the manager and the queue.
        mVideoSender = new AvVtpSender(mVideoSenderQueue,
                mBitrateFpsManager.getmVtpSendQueueManagerListener(), 30);
        // Registered as track 0, which is the id the connect-listener callbacks will report.
        mVideoSender.setSenderListener(mConnectListener, 0);
        // Both addresses are required. Without them no packetizer or encoder is built and false is
        // returned, although mVideoSender has already been created.
        if (castDevice.getLocalIpAddress() != null && castDevice.getRemoteIpAddress() != null) {
            // A return value of 0 counts as success in the check below; any other code makes setup
            // fail.
            int isSuccess = mVideoSender.setupSourceConnect(castDevice.getLocalIpAddress(), castDevice.getVtpSourcePort(),
                    castDevice.getRemoteIpAddress(), castDevice.getVtpDestPort());
            LogUtils.info(TAG, "setupSourceConnect ok,isSucc{}", isSuccess);

            mVideoRtpPacketizer = new RtpPacketizer(mVideoSenderQueue, 0x00, null);
            // The encoder is built even when the connection failed. Because of the &&
            // short-circuit, prepareVideoEncoder runs only when setupSourceConnect returned 0.
            mVideoEncoder = new FastVideoEncoderImpl(mContext, mMediaListener, mVideoRtpPacketizer, mVideoEncoderNum++);
            if(isSuccess == 0 && mVideoEncoder.prepareVideoEncoder()) {
                isSucc = true;
            }
            LogUtils.info(TAG, "prepareVideoEncoder ok,isSucc{}", isSucc);
        } else {
            LogUtils.error(TAG, "ip address is null");
        }
        return isSucc;
    }


    /**
     * 停止本地相关媒体实例
     *
     * @return true or false
     */
    private boolean stopVideo() {
        // Each missing piece turns the result to false, but the remaining pieces are still
        // released. The encoder goes first, then the sender, then the queue it sends from.
        boolean isSuccess = true;
        if (mVideoEncoder != null) {
            mVideoEncoder.releaseVideoEncoder();
            mVideoEncoder = null;
        } else {
            isSuccess = false;
            LogUtils.error(TAG, "dlp ERROR : stop in, HiSightVideoEncoder is null");
        }
        // With no AvSenderMgr set, the single VTP sender is stopped directly and dropped.
        if (mAvSenderManager == null) {
            if (mVideoSender != null) {
                mVideoSender.stopSend();
                mVideoSender = null;
            } else {
                isSuccess = false;
                LogUtils.error(TAG, "dlp ERROR : stop in, HiSightSender is null");
            }
        } else {
            mAvSenderManager.stop();
        }
        if (mVideoSenderQueue != null) {
            mVideoSenderQueue.stop();
            mVideoSenderQueue = null;
        } else {
            isSuccess = false;
            LogUtils.error(TAG, "dlp ERROR : stop in, HiSightSenderQueue is null");
        }
        return isSuccess;
    }

    /**
     * VTP模式启动发送
     *
     * @return true or false
     */
    public boolean play() {
        // Returns false without side effects when start has not yet created the sender.
        boolean isSuc = false;
        LogUtils.info(TAG, "play in");
        if (mVideoSender != null) {
            isSuc = mVideoSender.startSend();
        } else {
            LogUtils.error(TAG, "ERROR : play in, HiSightSender is null");
        }
        LogUtils.info(TAG, "play out, return {}", isSuc);
        return isSuc;
    }


    /**
     * 启动本地相关媒体实例
     *
     * @param castDevice 获取本机IP地址等信息
     * @return true or false
     */
    public boolean start(CastDevice castDevice) {
        LogUtils.info(TAG, "start in");
        // Must run before setupVtp, since both the queue and the sender read listeners from this
        // manager.
        mBitrateFpsManager = new BitrateFpsManager(mContext,  null, 30,
                new MediaBitrateFpsListener(), 1);
        mVideoSenderQueue = new SenderQueueImpl(30, mBitrateFpsManager.getSenderQueueListener(), true, 1.0f);
        boolean isSuccess = setupVtp(castDevice);
        return isSuccess;
    }

    /**
     * 停止本地相关媒体实例
     *
     * @return true or false
     */
    public boolean stop() {
        // The result is true only if stopVideo found every piece and the bitrate manager also
        // existed.
        boolean status = false;
        LogUtils.debug(TAG, "stop in");
        status = stopVideo();
        if (mBitrateFpsManager != null) {
            mBitrateFpsManager.stop();
            mBitrateFpsManager = null;
        } else {
            status = false;
            LogUtils.error(TAG, "ERROR : stop in, BitrateFpsManager is null");
        }
        LogUtils.debug(TAG, "stop out, return {}", status);
        return status;
    }
}
