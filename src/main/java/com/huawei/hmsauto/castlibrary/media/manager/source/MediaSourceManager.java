/*
 * Runs the sending side of a screen-cast session. setupInSource builds the media formats, a
 * BitrateFpsManager, a send queue and either a TCP or a VTP sender. start then builds a video
 * encoder whose RTP packetizer writes into that queue. play and pause resume or suspend encoding
 * and sending, and stop tears down the encoder, sender, queue and bitrate manager. Bitrate changes
 * reach the encoder from RTCP latency through updateBitrateEx and from the BitrateFpsManager
 * through an inner listener. A one-pixel overlay window is re-added on a timer during play and
 * removed afterwards. setupInSource must run before start, and start must run before play, pause
 * or any bitrate change can reach an encoder.
 */
package com.huawei.hmsauto.castlibrary.media.manager.source;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.projection.MediaProjection;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.media.MediaFormats;
import com.huawei.hmsauto.castlibrary.media.encoder.video.VideoEncoder;
import com.huawei.hmsauto.castlibrary.media.encoder.video.VideoEncoderImpl;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.BitrateFpsListener;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.BitrateFpsManager;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.RtpPacketizer;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.SendQueue;
import com.huawei.hmsauto.castlibrary.media.queue.sendqueue.SenderQueueImpl;
import com.huawei.hmsauto.castlibrary.media.receiver.FtSocket;
import com.huawei.hmsauto.castlibrary.media.sender.AvSender;
import com.huawei.hmsauto.castlibrary.media.sender.AvSenderMgr;
import com.huawei.hmsauto.castlibrary.media.sender.AvTcpSender;
import com.huawei.hmsauto.castlibrary.media.sender.AvVtpSender;
import com.huawei.hmsauto.castlibrary.rtsp.rtspclient.RtcpController;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import app.core.WindowParamsUtil;

import java.util.Locale;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentSkipListMap;

public class MediaSourceManager {
    /**
     * Returned by setupInSource and startVtp when validation fails. On success they return
     * whatever the sender's own setupInSource returns.
     */
    public static final int START_SERVER_FAIL = -1;

    private static final String TAG_RTCP = "CarLink-RTCP";

    private static final String TAG = "MediaSourceManager";

    /**
     * Mask that keeps 16 bits of the shifted port value in setupVtpInSource.
     */
    private static final int SOCKET_PORT_MODE = 0xffff;

    private static final int VIDEO_PORT_HIGHT_BIT = 16;

    /**
     * Applied to the current encoder bitrate in updateBitrateEx when latency is above the allowed
     * maximum. For example, 4,000,000 becomes 2,400,000.
     */
    private static final double DECREASE_RATE = 0.6;

    /**
     * Applied when latency is below the allowed minimum. For example, 4,000,000 becomes 4,400,000
     * before clamping to the encoder's limits.
     */
    private static final double INCREASE_RATE = 1.1;

    /**
     * Base value for the two window types chosen in initMediaWindows.
     */
    private static final int FIRST_SYSTEM_WINDOW = 2000;

    private int mDeviceType;

    /**
     * Passed to each VideoEncoderImpl created by start and incremented after each start call,
     * whether or not that start succeeded. Nothing in this class resets it.
     */
    private int mVideoEncoderNum = 0;

    private int mAudioEncoderNum = 0;

    private MediaFormats mMediaFormats = null;

    private BitrateFpsManager mBitrateFpsManager = null;

    private AvSender mVideoSender = null;

    private VideoEncoder mVideoEncoder = null;

    private SendQueue mVideoSenderQueue = null;

    private SourceMediaListener mMediaListener = null;

    private RtpPacketizer mVideoRtpPacketizer = null;

    private Context mContext;

    private AvSenderMgr mAvSenderManager = null;

    private int mAlgorithmId;

    /**
     * Private copy of the device session key. It is handed to the RTP packetizer in start, and
     * stop overwrites its bytes with zeros.
     */
    private byte[] mSessionKeys;

    private MediaProjection mediaProjection;

    /**
     * Number of timer ticks that re-add the overlay. With defaultPeroid at 100 ms, ticks 0 to 14
     * re-add it and the tick at about 1500 ms removes it.
     */
    private int maxActiveScreenNumber = 15;

    /**
     * Tick counter. It is read and written only by the timer task, and the task resets it to 0
     * when it finishes.
     */
    private int num = 0;

    private Timer countDownTimer;

    /**
     * Timer period in milliseconds for activeDynamicFloatingBall.
     */
    private int defaultPeroid = 100;

    private View mediaFloatView;

    private WindowManager.LayoutParams mediaParams;

    /**
     * Width and height of the overlay window, in pixels.
     */
    private int mediaParamsDefault = 1;

    private int mediaParamPositionX = 100;

    /**
     * Maps a sender track id to whether that track has connected. Only the VTP paths add an entry
     * (track 0, set to false), and onServerConnected flips an entry to true only if it already
     * exists.
     */
    private ConcurrentSkipListMap<Integer, Boolean> mConnects = new ConcurrentSkipListMap<>();

    /**
     * A null context or listener is only logged and the field stays null. setupInSource and start
     * then fail because the listener is missing.
     */
    public MediaSourceManager(Context context, SourceMediaListener sourceMediaListener) {
        LogUtils.info(TAG, "MediaManager Constructor in");
        if (context != null) {
            this.mContext = context;
        } else {
            LogUtils.error(TAG, "ERROR : MediaManager Constructor in, context is null");
        }

        if (sourceMediaListener != null) {
            this.mMediaListener = sourceMediaListener;
        } else {
            LogUtils.error(TAG, "ERROR : MediaManager Constructor in, MediaListener is null");
        }

        LogUtils.info(TAG, "MediaManager Constructor out");
    }

    /**
     * 激活动态悬浮球
     */
    public void activeDynamicFloatingBall() {
        // Only one timer runs at a time, so a call made while the timer is active does nothing. On
        // its last tick the task cancels the timer and nulls the field, which lets a later play
        // start a new one.
        if (countDownTimer == null) {
            countDownTimer = new Timer();
            countDownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread. Each tick below the limit posts a re-add of
                    // the overlay; the tick that reaches the limit posts its removal.
                    if (num < maxActiveScreenNumber) {
                        activeDynamiceFloatingBallOnce();
                        num++;
                    } else {
                        removeFloatView();
                        countDownTimer.cancel();
                        countDownTimer = null;
                        num = 0;
                    }
                }
            }, 0, defaultPeroid);
        }
    }

    private void activeDynamiceFloatingBallOnce() {
        // Returns without posting anything if the window service cannot be obtained.
        final WindowManager windowManager = getWindowManager().orElse(null);
        if (windowManager == null) {
            // Abnormal scenario, windowManager is currently not obtained
            LogUtils.error(TAG, "Get window manager failed when activeDynamicWindow");
            return;
        }
        LogUtils.info(TAG, "activeScreenOnce");
        if (mContext == null) {
            LogUtils.error(TAG, "mContext is null");
            return;
        }
        // The view work is posted to the main executor because this method is called from the
        // timer thread.
        mContext.getMainExecutor().execute(() -> addFloatViewToWindow(windowManager));
    }

    /**
     * 增加悬浮窗（主线程执行）
     */
    public static void addFloatViewToWindow(MediaSourceManager manager, WindowManager windowManager) {
        manager.addFloatViewToWindow(windowManager);
    }

    private void addFloatViewToWindow(WindowManager windowManager) {
        // WindowManager.addView throws if the view is already attached to a window. An attached
        // view is therefore removed synchronously first, which lets every timer tick add the same
        // view again.
        if (mediaFloatView != null && mediaFloatView.getParent() != null) {
            windowManager.removeViewImmediate(mediaFloatView);
        }

        windowManager.addView(mediaFloatView, mediaParams);
    }

    /**
     * 初始化媒体窗口
     */
    private void initMediaWindows() {
        LogUtils.info(TAG, "initMediaWindows");
        // Called from play only while mediaFloatView is null, so one view and one set of
        // parameters are reused across plays.
        mediaFloatView = new View(mContext);
        mediaParams = new WindowManager.LayoutParams();

        // The window type depends on whether this process holds the internal system window
        // permission. Without it, the overlay type noted below is used.
        if (hasInternalSystemWindowPermission(mContext.getApplicationContext())) {
            LogUtils.info(TAG, "InputParam.FIRST_SYSTEM_WINDOW + 18");
            mediaParams.type = FIRST_SYSTEM_WINDOW + 18;
        } else {
            // FIRST_SYSTEM_WINDOW = 2000, type = TYPE_APPLICATION_OVERLAY
            LogUtils.info(TAG, "InputParam.FIRST_SYSTEM_WINDOW + 38");
            mediaParams.type = FIRST_SYSTEM_WINDOW + 38;
        }

        // A 1×1 pixel window, so the overlay covers almost nothing on screen.
        mediaParams.height = mediaParamsDefault;
        mediaParams.width = mediaParamsDefault;
        mediaParams.x = mediaParamPositionX; // x坐标为窗口左上角到屏幕左侧的距离
        mediaParams.format = PixelFormat.RGBA_8888;// 设置图片格式
        mediaParams.gravity = Gravity.LEFT + Gravity.TOP; // 调整悬浮窗显示的停靠位置为左侧置顶
        // -1 means the window does not override the screen brightness.
        mediaParams.screenBrightness = -1.0f;
        // The window takes no touch or focus, touches outside it go to windows behind it, and it
        // may be placed outside the screen bounds.
        mediaParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        WindowParamsUtil.applyDefaults(mediaParams);
    }

    public void removeFloatViewFromWindow() {
        final Optional<WindowManager> manager = getWindowManager();
        // Does nothing when no window manager is available. removeFloatView posts this call to the
        // main executor.
        manager.ifPresent(this::removeFloatViewImmediately);
    }

    public static boolean isH265EncoderSupport() {
        int numCodecs = MediaCodecList.getCodecCount();
        // Scans every codec and returns true at the first encoder whose lower-cased name contains
        // "hevc". Decoders and codecs with a null name are skipped, and the method returns false
        // if nothing matches.
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            String codeName = codecInfo.getName();
            if (!codecInfo.isEncoder() || codeName == null) {
                continue;
            }

            if (codeName.toLowerCase(Locale.ENGLISH).contains("hevc")) {
                return true;
            }
        }
        return false;
    }

    private void removeFloatViewImmediately(WindowManager windowManager) {
        // The parent check makes a second removal, or a removal before any add, do nothing.
        if (mediaFloatView != null && mediaFloatView.getParent() != null) {
            windowManager.removeViewImmediate(mediaFloatView);
        }
    }

    private void removeFloatView() {
        LogUtils.debug(TAG, "removeFloatView");
        if (mContext == null) {
            LogUtils.error(TAG, "remove float view error: context is null");
            return;
        }
        mContext.getMainExecutor().execute(() -> removeFloatViewFromWindow());
    }

    private Optional<WindowManager> getWindowManager() {
        // getSystemService can return null, and the instanceof test turns that into an empty
        // Optional.
        Object service = mContext.getSystemService(Context.WINDOW_SERVICE);
        if (service instanceof WindowManager) {
            return Optional.of((WindowManager) service);
        } else {
            return Optional.empty();
        }
    }

    private boolean hasInternalSystemWindowPermission(Context context) {
        // Checks the permission for this process's own pid and uid against the application
        // context.
        return context.checkPermission("android.permission.INTERNAL_SYSTEM_WINDOW",
                android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 追加窗口信息，当前不做处理
     *
     * @return 始终返回false
     */
    public boolean appendWindowInfo(byte[] timeStamp, int type, long pts) {
        LogUtils.debug(TAG, "appendWindowInfo in");
        return false;
    }

    /**
     * 暂停操作
     * MediaManager在<pause>的时候要停止编码
     *
     * @return 是否成功
     */
    public boolean pause() {
        // The return value reflects only the encoder suspend. The bitrate manager is paused even
        // when no encoder exists.
        boolean ret = false;
        LogUtils.debug(TAG, "pause in");
        if (mVideoEncoder != null) {
            ret = mVideoEncoder.suspendVideoEncode();
        } else {
            LogUtils.error(TAG, "ERROR : pause in, HiSightVideoEncoder is null");
        }
        // mBitrateFpsManager is only set by setupInSource and is cleared by stop(), so it is
        // skipped before setup or after stop.
        if (mBitrateFpsManager != null) {
            mBitrateFpsManager.pause();
        }
        LogUtils.debug(TAG, "pause out, return {}", ret);
        return ret;
    }

    /**
     * 播放
     * MediaManager在<play>的时候要清空SenderQueue
     *
     * @return 是否成功
     */
    public boolean play() {
        boolean ret = false;
        LogUtils.debug(TAG, "play in");
        // Clears packets queued before the pause, so sending resumes with data produced after
        // play.
        if (mVideoSenderQueue != null) {
            mVideoSenderQueue.clear();
        } else {
            LogUtils.error(TAG, "ERROR : play in, HiSightSenderQueue is null");
        }

        if (mVideoEncoder != null) {
            // Built lazily on the first play that has an encoder.
            if (mediaFloatView == null) {
                initMediaWindows();
            }
            // Starts the overlay re-add timer before resuming the encoder.
            activeDynamicFloatingBall();
            ret = mVideoEncoder.resumeVideoEncoder();
        } else {
            LogUtils.error(TAG, "ERROR : play in, HiSightVideoEncoder is null");
        }

        if (mAvSenderManager == null) {
            // With no sender manager, the sender is started only if the encoder resumed. A missing
            // sender or a failed resume makes play return false, and the encoder may already be
            // running at that point.
            if ((mVideoSender != null) && ret) {
                ret = mVideoSender.startSend();
            } else {
                LogUtils.error(TAG, "ERROR : play in, HiSightSender is null");
                ret = false;
            }
        }

        // As in pause(), this is skipped until setupInSource has run.
        if (mBitrateFpsManager != null) {
            mBitrateFpsManager.play();
        }

        LogUtils.debug(TAG, "play out, return {}", ret);

        return ret;
    }

    public void release() {
        // 销毁VirtualDisplay
        VideoEncoderImpl.releaseVirtualDisplay();
    }

    /**
     * 请求IDR帧
     *
     * @return 是否成功
     */
    public boolean requestIdrFrame() {
        boolean ret = false;
        // Returns false with nothing requested when start has not run or stop has cleared the
        // encoder.
        if (mVideoEncoder != null) {
            ret = mVideoEncoder.requestIdrFrame();
        } else {
            LogUtils.error(TAG, "ERROR : requestIdrFrame in, HiSightVideoEncoder is null");
        }
        return ret;
    }

    /**
     * 设置媒体投影
     *
     * @param mp 媒体投影
     */
    public void setMediaProjection(MediaProjection mp) {
        this.mediaProjection = mp;
    }

    /**
     * 启动MediaManager服务器
     *
     * @param activeDevice 当前投屏设备
     * @param clientParam 协商参数
     * @param videoPort 视频端口
     * @return 发送器的建立结果，失败返回START_SERVER_FAIL
     */
    public int setupInSource(CastDevice activeDevice, ParamInfo clientParam, int videoPort) {
        String provideIp;
        String receiveIp;

        // The checks run in order: null arguments, local IP, remote IP, then listener. Each
        // failure returns START_SERVER_FAIL before any field changes.
        if ((activeDevice == null) || (clientParam == null)) {
            LogUtils.error(TAG, "ERROR : setupInSource in, activeDevice or clientParam is null");
            return START_SERVER_FAIL;
        }
        // 校验provideIp合法
        provideIp = activeDevice.getLocalIpAddress();
        if (!CommonUtil.isIpLegal(provideIp)) {
            LogUtils.error(TAG, "ERROR : setupInSource in, localIp is illegal");
            return START_SERVER_FAIL;
        }
        // 校验receiveIp合法
        receiveIp = activeDevice.getRemoteIpAddress();
        if (!CommonUtil.isIpLegal(receiveIp)) {
            LogUtils.error(TAG, "ERROR : setupInSource in, remoteIp is illegal");
            return START_SERVER_FAIL;
        }
        if (mMediaListener == null) {
            LogUtils.error(TAG, "ERROR : setupInSource in, MediaListener is null");
            return START_SERVER_FAIL;
        }

        // The algorithm id and session key are only stored here. They take effect in start when
        // the RTP packetizer is built.
        mAlgorithmId = clientParam.getNegAlgId();
        if (activeDevice.getSessionKey() != null) {
            // clone keeps this copy separate from the device's array, and stop later zeroes only
            // this copy. If the device has no key, any previous key remains.
            mSessionKeys = activeDevice.getSessionKey().clone();
            LogUtils.debug(TAG, "mediaManager set session key");
        }
        mDeviceType = clientParam.getSinkDeviceType();
        LogUtils.debug(TAG, "setupInSource in deviceType {}, client isSupportVtp {}",
                mDeviceType, clientParam.isSupportVtp());

        // The formats derived from the negotiated parameters supply the frame rate, I-frame
        // interval, resolution and bitrate limits used below and in start.
        mMediaFormats = new MediaFormats(clientParam);

        // The inner listener is what turns the manager's decisions into encoder bitrate calls. The
        // ping callback goes directly to the media listener.
        mBitrateFpsManager = new BitrateFpsManager(mContext, receiveIp, mMediaFormats.getVideoFps(),
                new MediaSourceManager.MediaBitrateFpsListener(), mDeviceType);
        mBitrateFpsManager.setPingCallback(mMediaListener);

        // The queue reports to the BitrateFpsManager through its listener. That manager must
        // therefore exist first, and stop must stop both.
        mVideoSenderQueue = new SenderQueueImpl(mMediaFormats.getVideoFps(),
                mBitrateFpsManager.getSenderQueueListener(), clientParam.isSupportVtp(),
                mMediaFormats.getIframeInterval());

        // 初始化TCP/VTP发送
        if (clientParam.isSupportVtp() && FtSocket.supportVtp()) {
            return setupVtpInSource(provideIp, receiveIp, videoPort, clientParam);
        } else {
            return setupTcpInSource(provideIp, receiveIp, videoPort);
        }
    }

    /**
     * 启动HiSightManager，创建编码器
     *
     * @return 是否成功
     */
    public boolean start() {
        boolean ret = true;
        boolean isSucc;

        // mMediaFormats is set only by setupInSource, so this check also enforces that
        // setupInSource ran first. The sender queue is not checked here.
        if ((mMediaFormats == null) || (mMediaListener == null)) {
            LogUtils.error(TAG, "ERROR : start in, MediaFormats or MediaListener is null");
            return false;
        }
        LogUtils.debug(TAG, "start in");

        // 启动视频编码器
        mVideoRtpPacketizer = new RtpPacketizer(mVideoSenderQueue, mAlgorithmId, mSessionKeys);
        mVideoEncoder = new VideoEncoderImpl(mContext, mMediaListener, mVideoRtpPacketizer,
                mVideoEncoderNum,mediaProjection);
        int videoWidthSend = mMediaFormats.getVideoWidth();
        int videoHeightSend = mMediaFormats.getVideoHeight();

        // The && chain stops at the first setter that returns false. For example, if
        // setVideoEncoderType fails, none of the later settings are applied and
        // prepareVideoEncoder is skipped.
        isSucc = mVideoEncoder.setVideoEncoderType(mMediaFormats.getVideoCodecType())
                && mVideoEncoder.setVideoEncoderWidthHeight(videoWidthSend, videoHeightSend)
                && mVideoEncoder.setVirtualDisplayDpi(mMediaFormats.getVirtualDisplayDpi())
                && mVideoEncoder.updateVideoFps(mMediaFormats.getVideoFps())
                && mVideoEncoder.setVideoIframeInterval(mMediaFormats.getIframeInterval())
                && mVideoEncoder.setVirtualDisplayName(getVirtualDisplayName())
                && mVideoEncoder.setVirtualDisplayType(getVirtualDisplayType());

        // The bitrate limits and default are set even when the configuration above failed.
        mVideoEncoder.setMinMaxVideoBitrate(mMediaFormats.getMinVideoBitrate(),
                mMediaFormats.getMaxVideoBitrate());
        mVideoEncoder.setDefaultVideoBitrate(mMediaFormats.getDefaultVideoBitrate());

        ret = isSucc;
        if (isSucc) {
            // start returns true only if every setter and the prepare call succeeded.
            isSucc = mVideoEncoder.prepareVideoEncoder();
            ret = ret && isSucc;
        }
        LogUtils.debug(TAG, "prepareVideoEncoder ok,isSucc{}", isSucc);

        mVideoEncoderNum++;

        LogUtils.debug(TAG, "start out, return {}", ret);

        return ret;
    }

    private String getVirtualDisplayName() {
        String retStr = "CarLinkDisplay";
        return retStr;
    }

    private int getVirtualDisplayType() {
        return 1;
    }


    /**
     * Rebuilds only the VTP sender on the existing send queue, so setupInSource must have run
     * first. Unlike setupVtpInSource, videoPort is used as given, without taking its high 16 bits.
     */
    public int startVtp(CastDevice activeDevice, ParamInfo clientParam, int videoPort) {
        LogUtils.debug(TAG, "startVtp in");
        String provideIp;
        String receiveIp;
        if ((activeDevice == null) || (clientParam == null)) {
            LogUtils.error(TAG, "ERROR : startVtp in, activeDevice or clientParam is null");
            return START_SERVER_FAIL;
        }
        // 校验provideIp合法
        provideIp = activeDevice.getLocalIpAddress();
        if (!CommonUtil.isIpLegal(provideIp)) {
            LogUtils.error(TAG, "ERROR : startVtp in, localIp is illegal");
            return START_SERVER_FAIL;
        }
        // 校验receiveIp合法
        receiveIp = activeDevice.getRemoteIpAddress();
        if (!CommonUtil.isIpLegal(receiveIp)) {
            LogUtils.error(TAG, "ERROR : startVtp in, remoteIp is illegal");
            return START_SERVER_FAIL;
        }

        // The queue exists only between setupInSource and stop, so this rejects calls made outside
        // that window.
        if ((mVideoSenderQueue == null) || (mMediaListener == null)) {
            LogUtils.error(TAG, "ERROR : startVtp in, HiSightSenderQueue is null");
            return START_SERVER_FAIL;
        }

        if (clientParam.isSupportVtp() && FtSocket.supportVtp()) {
            // 上一次的发送器没有释放时先停止
            if (mVideoSender != null) {
                LogUtils.error(TAG, "startVtp in, but HiSightVtpSender is not null, stop it!");
                // Stops and drops any earlier sender before a new one is built on the same queue.
                stopVtp();
            }
            LogUtils.error(TAG, "remote Device support vtp, so we use vtp now");

            mVideoSender = new AvVtpSender(mVideoSenderQueue,
                    mBitrateFpsManager.getmVtpSendQueueManagerListener(), mMediaFormats.getVideoFps());
            mVideoSender.setSenderListener(mConnectListener, 0);
            // Registers track 0 as not yet connected, so onServerConnected can mark it.
            mConnects.put(0, false);

            return mVideoSender.setupInSource(provideIp, receiveIp, videoPort);
        } else {
            LogUtils.error(TAG, "ERROR : startVtp with unsupported Vtp, return false");
            return START_SERVER_FAIL;
        }
    }

    private int setupTcpInSource(String provideIp, String receiveIp, int videoPort) {
        // The TCP sender is registered under track 0 but adds no entry to mConnects, so its
        // connection is never recorded there.
        mVideoSender = new AvTcpSender(mVideoSenderQueue);
        mVideoSender.setSenderListener(mConnectListener, 0);

        return mVideoSender.setupInSource(provideIp, receiveIp, videoPort);
    }

    private int setupVtpInSource(String provideIp, String receiveIp, int videoPort,
                                 ParamInfo clientParam) {
        LogUtils.debug(TAG, "remote Device support vtp, so we use vtp");

        // VTP标志为2时，视频端口取高16位
        LogUtils.debug(TAG, "setupVtpInSource, vtp port {}", videoPort);
        // With flag 2 the port is packed in the high 16 bits. For example, 5000 << 16 | 6000
        // becomes 5000. The mask also drops the sign bits that the arithmetic shift copies in for
        // a negative value.
        if (clientParam.getSupportVtpFlag() == 2) {
            videoPort = (videoPort >> VIDEO_PORT_HIGHT_BIT) & SOCKET_PORT_MODE;
        }

        LogUtils.debug(TAG, "ready to create AvVtpSenders,videoPort {}", videoPort);
        mVideoSender = new AvVtpSender(mVideoSenderQueue,
                mBitrateFpsManager.getmVtpSendQueueManagerListener(), mMediaFormats.getVideoFps());
        mVideoSender.setSenderListener(mConnectListener, 0);
        mConnects.put(0, false);

        return mVideoSender.setupInSource(provideIp, receiveIp, videoPort);
    }


    /**
     * 停止HiSightManager
     *
     * @return 是否成功
     */
    public synchronized boolean stop() {
        // Synchronized, so two stop calls cannot interleave. A missing component makes it return
        // false, but the remaining steps still run; a second stop therefore returns false.
        boolean ret = true;
        boolean isSucc;
        LogUtils.debug(TAG, "stop in");
        isSucc = stopVideo();
        ret = ret && isSucc;

        if (mBitrateFpsManager != null) {
            mBitrateFpsManager.stop();
            mBitrateFpsManager = null;
        } else {
            LogUtils.error(TAG, "ERROR : stop in, BitrateFpsManager is null");
            ret = false;
        }
        if (mSessionKeys != null) {
            // Copies a new all-zero array over mSessionKeys, wiping the key bytes in place. The
            // field keeps the same array, so a later start without a new setupInSource would pass
            // the zeroed bytes to the packetizer.
            byte[] keyArray = new byte[mSessionKeys.length];
            System.arraycopy(keyArray, 0, mSessionKeys, 0, mSessionKeys.length);
            LogUtils.debug(TAG, "when stop mediaManager, set session key null");
        }
        LogUtils.debug(TAG, "stop out, return {}", ret);
        // The overlay removal is posted to the main thread and happens after stop returns.
        removeFloatView();

        return ret;
    }

    private boolean stopVideo() {
        boolean ret = true;
        // The encoder is released first, then the sender is stopped, then the queue it reads from.
        if (mVideoEncoder != null) {
            mVideoEncoder.releaseVideoEncoder();
            mVideoEncoder = null;
        } else {
            LogUtils.error(TAG, "ERROR : stop in, HiSightVideoEncoder is null");
            ret = false;
        }

        // mAvSenderManager is never assigned in this class, so the per-sender branch is the one
        // that runs.
        if (mAvSenderManager == null) {
            if (mVideoSender != null) {
                mVideoSender.stopSend();
                mVideoSender = null;
            } else {
                LogUtils.error(TAG, "ERROR : stop in, HiSightSender is null");
                ret = false;
            }
        } else {
            mAvSenderManager.stop();
        }

        if (mVideoSenderQueue != null) {
            mVideoSenderQueue.stop();
            mVideoSenderQueue = null;
        } else {
            LogUtils.error(TAG, "ERROR : stop in, HiSightSenderQueue is null");
            ret = false;
        }
        return ret;
    }

    /**
     * Stops only the sender. The encoder, queue and bitrate manager keep running, so startVtp can
     * attach a new sender to the same queue.
     */
    public boolean stopVtp() {
        LogUtils.debug(TAG, "stopVtp in");
        if (mVideoSender != null) {
            mVideoSender.stopSend();
            mVideoSender = null;
            return true;
        } else {
            LogUtils.error(TAG, "ERROR : stopVtp in, HiSightVtpSender is null");
            return false;
        }
    }

    /**
     * 根据RTCP更新码率
     *
     * @param latency 回调latency的大小
     */
    public void updateBitrateEx(long latency) {
        LogUtils.debug(TAG_RTCP, "updateBitrateEx by RTCP in");
        int toBitrate;
        int currBitrate;

        // A latency of zero or less is rejected before any bitrate is read.
        if (latency <= 0) {
            LogUtils.error(TAG_RTCP, "ERROR : updateVideoBitrate by RTCP, recv latency is {}", latency);
            return;
        }

        currBitrate = getCurrEncoderBitrate();
        // Latency above the maximum lowers the rate by DECREASE_RATE, latency between the limits
        // keeps it, and latency below the minimum raises it by INCREASE_RATE. The casts truncate
        // toward zero.
        if (latency > RtcpController.getAllowLatencyMax()) {
            toBitrate = (int) (currBitrate * DECREASE_RATE);
        } else if (latency >= RtcpController.getAllowLatencyMin()) {
            toBitrate = currBitrate;
            LogUtils.error(TAG, "invalid latency");
        } else {
            toBitrate = (int) (currBitrate * INCREASE_RATE);
        }

        // The encoder is checked only after the target is computed. Without an encoder,
        // currBitrate was 0 and nothing is applied.
        if (mVideoEncoder == null) {
            LogUtils.error(TAG_RTCP, "ERROR : updateVideoBitrate by RTCP, VideoEncoder is null!");
            return;
        }

        int maxBitrate = mVideoEncoder.getMaxVideoBitrate();
        int minBitrate = mVideoEncoder.getMinVideoBitrate();

        // Clamps to the encoder's limits. For example, a target of 2,400,000 with a minimum of
        // 3,000,000 becomes 3,000,000.
        if (toBitrate < minBitrate) {
            toBitrate = minBitrate;
        } else if (toBitrate > maxBitrate) {
            toBitrate = maxBitrate;
        } else {
            LogUtils.error(TAG, "invalid toBitrate");
        }

        LogUtils.debug(TAG_RTCP, "updateVideoBitrate by RTCP, type {}, Latency {}, BitRate from {}, to {}",
                mDeviceType, latency, currBitrate, toBitrate);
        // The encoder is called only when the value changes. The between-limits case therefore
        // does nothing unless clamping moved the value.
        if (currBitrate != toBitrate) {
            updateVideoBitrate(toBitrate);
        }
    }

    private int getCurrEncoderBitrate() {
        // Returns 0 when no encoder exists, which makes any rate-based target 0 as well.
        int currVideoBitrate = 0;
        if (mVideoEncoder != null) {
            currVideoBitrate = mVideoEncoder.getCurrVideoBitrate();
        }
        return currVideoBitrate;
    }

    /**
     * 更新编码器增量码率
     *
     * @param deltaBitrate 码率增量
     * @return 是否成功
     */
    public boolean updateDeltaBitrate(int deltaBitrate) {
        boolean isSucc;
        if (mVideoEncoder != null) {
            // The delta is passed unchanged to the encoder, and any clamping is left to the
            // encoder. The call returns false without an encoder.
            isSucc = mVideoEncoder.setVideoEncoderDeltaBitrate(deltaBitrate);
        } else {
            LogUtils.error(TAG, "ERROR : updateDeltaBitrate in, HiSightVideoEncoder is null");
            isSucc = false;
        }
        return isSucc;
    }

    /**
     * 根据当前码率更新
     *
     * @param newBitrate 更新后的bitrate
     * @return true s success or false otherwise
     */
    public boolean updateVideoBitrate(int newBitrate) {
        boolean isSuccess;
        if (mVideoEncoder != null) {
            // Returns false without an encoder; otherwise it returns the encoder's own result for
            // the absolute value.
            isSuccess = mVideoEncoder.setVideoEncoderBitrate(newBitrate);
        } else {
            LogUtils.error(TAG, "ERROR : updateVideoBitrate in, HiSightVideoEncoder is null");
            isSuccess = false;
        }
        return isSuccess;
    }

    public static String getFormatBitrateString(int bitrate) {
        // Divides by one million and keeps one decimal. For example, 2,500,000 becomes "2.5Mbps"
        // and 1,260,000 becomes "1.3Mbps".
        return String.format(Locale.ENGLISH, "%.1f",
                Integer.valueOf(bitrate).doubleValue() / 1000000).concat("Mbps");
    }

    /**
     * Passed to every sender built here. Each callback's int argument is the track id (always 0
     * here), and each event is forwarded to the media listener when one exists.
     */
    private AvSender.ConnectListener mConnectListener = new AvSender.ConnectListener() {
        @Override
        public void onServerStarted(int socketOption) {
            if (mMediaListener != null) {
                // Unlike the other callbacks, this one passes the track id on to the media
                // listener.
                mMediaListener.onServerStarted(socketOption);
            }
        }

        @Override
        public void onServerConnected(int socketOption) {
            LogUtils.debug(TAG, "onServerConnected trackId = {}", socketOption);
            // Only tracks registered by the VTP setup paths are marked connected. The media
            // listener is told about every connection regardless.
            if (mConnects.get(socketOption) != null) {
                mConnects.put(socketOption, true);
            }
            if (mMediaListener != null) {
                mMediaListener.onServerConnected();
            }
        }

        @Override
        public void onServerError(int socketOption) {
            LogUtils.error(TAG, "onServerError trackId = {}", socketOption);
            if (mMediaListener != null) {
                mMediaListener.onServerError();
            }
        }

        @Override
        public void onServerSendError(int socketOption) {
            LogUtils.error(TAG, "onServerSendError trackId = {}", socketOption);
            if (mMediaListener != null) {
                mMediaListener.onServerSendError();
            }
        }
    };

    /**
     * Receives the BitrateFpsManager's decisions and applies them to the current encoder. Its func
     * and oldBr arguments are only logged.
     */
    private class MediaBitrateFpsListener implements BitrateFpsListener {

        @Override
        public void setFps(String func, int oldFps, int newFps) {
            LogUtils.debug(TAG, "setFps called by BitrateFpsManager, reason is {}, "
                    + "eventType is : {}, newfps is {}", func, oldFps, newFps);
            // 暂不支持
        }

        @Override
        public void setBitrate(String func, int oldBr, int newBr) {
            LogUtils.debug(TAG, "setBitrate called by BitrateFpsManager, reason is {},"
                            + "eventType is {}, deltaBitrate is {}", func, oldBr,
                    getFormatBitrateString(newBr));
            // Applies the new value as an absolute bitrate.
            updateVideoBitrate(newBr);
        }

        @Override
        public void changeBitrateByRate(String func, int oldBr, double newBr) {
            // Multiplies the encoder's current bitrate by the given rate and truncates the result.
            // For example, 3,000,000 × 0.8 becomes 2,400,000. No clamping happens here, and the
            // encoder is skipped when the value is unchanged.
            int currBitrate = getCurrEncoderBitrate();
            int toBitrate = Double.valueOf(currBitrate * newBr).intValue();
            LogUtils.debug(TAG, "changeBitrateByRate called by BitrateFpsManager, reason is {}, "
                            + "event is {}, rate is {}, BitRate from {}, to {}", func, oldBr, newBr,
                    getFormatBitrateString(currBitrate), getFormatBitrateString(toBitrate));
            if (currBitrate != toBitrate) {
                updateVideoBitrate(toBitrate);
            }
        }

        @Override
        public void changeBitrateByDelta(String func, int oldBr, int newBr) {
            LogUtils.debug(TAG, "changeBitrateByDelta called by BitrateFpsManager, reason is {}, "
                            + "eventType is {}, deltaBitrate is {}", func, oldBr,
                    getFormatBitrateString(newBr));
            // newBr is a delta, not a target, and is passed to updateDeltaBitrate.
            updateDeltaBitrate(newBr);
        }

        @Override
        public void setBitrateByTemperature(String func, int oldTemperatureStatus,
                                            boolean temperatureStatus) {
            LogUtils.debug(TAG, "setBitrateByTemperature called by Temperature, reason is {}, "
                    + "isHighTemperature : {}", func, temperatureStatus);
            // The temperature flag goes to the encoder only while one exists; otherwise it is
            // dropped.
            if (mVideoEncoder != null) {
                mVideoEncoder.setVideoBitrateByTemperature(temperatureStatus);
            }
        }
    }
}
