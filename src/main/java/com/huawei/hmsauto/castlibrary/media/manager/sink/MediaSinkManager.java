/*
 * Receives a cast media stream on the sink side and feeds it into video and audio decoders. start
 * picks a VTP or TCP receiver that fills a shared video queue, plus an audio queue when the VTP
 * flag is 2. On success it also starts pinging the peer when WiFi is on 2.4 GHz and starts a timer
 * that polls network quality. setSurface builds the video decoder on a surface and, for flag 2, an
 * audio decoder. pause drops both decoders, while stop also tears down the receiver, socket, ping
 * tool and timer. Audio-focus changes from AudioFocusManager switch the audio track between
 * playing, ducked and paused, and are passed on to the MediaListener.
 */
package com.huawei.hmsauto.castlibrary.media.manager.sink;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaFormat;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Process;
import android.view.Surface;

import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.media.MediaFormats;
import com.huawei.hmsauto.castlibrary.media.decoder.audio.CastAudioDecoder;
import com.huawei.hmsauto.castlibrary.media.decoder.video.VideoDecoder;
import com.huawei.hmsauto.castlibrary.media.decoder.video.VideoNormalDecoder;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CarLinkRecvQueue;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CastAudioQueue;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CastVideoQueue;
import com.huawei.hmsauto.castlibrary.media.receiver.CarLinkRecver;
import com.huawei.hmsauto.castlibrary.media.receiver.CarLinkTcpRecver;
import com.huawei.hmsauto.castlibrary.media.receiver.CarLinkVtpRecver;
import com.huawei.hmsauto.castlibrary.media.receiver.FtSocket;
import com.huawei.hmsauto.castlibrary.media.util.PingListener;
import com.huawei.hmsauto.castlibrary.media.util.PingTools;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.ParamInfo;
import com.huawei.hmsauto.castlibrary.utils.AnalysisData;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;
import com.huawei.hmsauto.castlibrary.utils.ThreadPoolUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MediaSinkManager
 *
 */
public class MediaSinkManager {
    private static final String TAG = "MediaSinkManager";

    /**
     * PING_TIMES and PING_INTERVAL are passed as-is to PingTools.startPing;
     * NETWORK_DETECT_INTERVAL is the Timer period in milliseconds between network-quality polls.
     */
    private static final int PING_TIMES = 1;
    private static final int PING_INTERVAL = 1000;
    private static final int NETWORK_DETECT_INTERVAL = 5000;

    /**
     * Audio track volume levels: NORMAL is restored on focus gain, HALF is applied when focus is
     * lost but ducking is allowed.
     */
    private static final float NORMAL = 1.0f;
    private static final float HALF = 0.5f;

    /**
     * Android thread priorities are nice values, so a negative value like this raises the decoder
     * thread above the default of 0.
     */
    private static final int THREAD_PRIORITY = -16;

    /**
     * Guards swaps of mVideoDecoder, mCastAudioDecoder and mCarLinkRecver between caller threads
     * and the pool thread in runStartDecoder; Java monitors are reentrant, so nested helpers may
     * take it again.
     */
    private final Object mLock = new Object();
    /**
     * Registered with AudioFocusManager in the constructor, so focus changes reach
     * handleAudioFocusChange.
     */
    private final CastAudioFocusListener mAudioFocusCallback = new CastAudioFocusListener();

    private MediaListener mListener = null;
    private CarLinkRecver mCarLinkRecver = null;

    private MediaFormats mMediaFormats = null;

    private VideoDecoder mVideoDecoder = null;
    private CastAudioDecoder mCastAudioDecoder = null;

    private CarLinkRecvQueue mCastVideoQueue = null;
    private CastAudioQueue mCastAudioQueue = null;

    private AudioFocusManager mAudioFocusManager = null;

    /**
     * Set by pause and consumed once by play, so video frames buffered while paused are dropped
     * before playback resumes.
     */
    private boolean isNeedClearRecvQueue = false;
    /**
     * Bound by generateMediaTcpPort to hold a local port, then handed to the TCP receiver;
     * closeAllSocket closes it and clears the field.
     */
    private Socket mVideoSocket = null;

    /**
     * Last surface given to setSurface or updateSurface; startCastVideoDecoder reads it, and pause
     * and stop clear it.
     */
    private Surface mOldSurface = null;
    private Context mContext = null;

    private PingTools mPingTools = null;
    private MediaPingListener mPingListener = new MediaPingListener();

    /**
     * Set by MediaPingListener.onNetworkBad; while it is true, recvActionByRtsp no longer asks the
     * video queue to stop caching.
     */
    private boolean isNetworkBad = false;
    private Timer mNetworkDetectTimer = null;
    /**
     * Starts at -1 so the first polled quality differs from it and gets reported, unless the
     * receiver itself returns -1.
     */
    private int mLastNetworkLevel = -1;

    /**
     * Together with the two helpers below, tags the event with a stage code before reporting it:
     * startCastAudioDecoder uses 100 for create, 101 for configure and 103 for start failures.
     */
    public static void reportAvEvent100(HiEvent event) {
        event.putInt("PROJECTION_AV_EVENT", 100);
        HiView.report(event);
    }

    public static void reportAvEvent101(HiEvent event) {
        event.putInt("PROJECTION_AV_EVENT", 101);
        HiView.report(event);
    }

    public static void reportAvEvent103(HiEvent event) {
        event.putInt("PROJECTION_AV_EVENT", 103);
        HiView.report(event);
    }

    /**
     * Runs runStartDecoder on the shared pool so startVideoMediaCodec(true) returns without
     * waiting for the codec to start.
     */
    private void asyncStartDecoder() {
        ThreadPoolUtils threadPoolUtils = ThreadPoolUtils.getInstance();
        threadPoolUtils.getThreadPoolExecutor().execute(this::runStartDecoder);
    }

    /**
     * A failure to raise the priority is only logged. The decoder is read under mLock when the
     * task runs, so if pause or stop already cleared it, only an error is logged; the start result
     * is not reported back.
     */
    public void runStartDecoder() {
        String threadName = "MediaCodecDecoder";
        ThreadPoolUtils.setThreadName(threadName);

        try {
            Process.setThreadPriority(THREAD_PRIORITY);
        } catch (IllegalArgumentException | SecurityException ex) {
            LogUtils.error(TAG, "ERROR : startVideoMediaCodec setThreadPriority Exception :{}", ex.toString());
        }
        synchronized (mLock) {
            if (mVideoDecoder != null) {
                mVideoDecoder.startMediaCodecDecoder();
            } else {
                LogUtils.error(TAG, "ERROR : startVideoMediaCodec, but VideoDecoder is null！");
            }
        }
    }

    /**
     * If close throws, the field keeps the socket, so a later call tries to close it again.
     */
    private void closeAllSocket() {
        if (mVideoSocket != null) {
            try {
                mVideoSocket.close();
                mVideoSocket = null;
            } catch (IOException e) {
                LogUtils.error(TAG, "ERROR : Video socket close fail");
            }
        }
    }

    /**
     * constructor
     *
     * @param context
     * @param mediaListener
     */
    public MediaSinkManager(Context context, MediaListener mediaListener) {
        // With a null argument every field stays null, so start later returns false at its
        // listener check and the audio-focus methods return false.
        if (context == null || mediaListener == null) {
            LogUtils.error(TAG, "MediaSinkManager construct error: param is null");
            return;
        }

        mContext = context;
        mListener = mediaListener;

        mAudioFocusManager = new AudioFocusManager(context);
        mAudioFocusManager.setAudioFocusListener(mAudioFocusCallback);
    }

    /**
     * start Server
     *
     * @param device
     * @param port
     * @param paramInfo
     * @return boolean
     */
    public boolean start(CastDevice device, int port, ParamInfo paramInfo) {
        LogUtils.info(TAG, "start to accept vtp connect and receive data, vtp flag: {}", paramInfo.getSupportVtpFlag());
        mMediaFormats = paramInfo.getMediaFormats();
        if (mMediaFormats == null) {
            LogUtils.error(TAG, "Media formats is null");
            return false;
        }

        if (mListener == null) {
            LogUtils.error(TAG, "Media listener is null");
            return false;
        }

        // The video queue is created once and reused by later starts, so the fps passed on the
        // first start stays in effect.
        if (mCastVideoQueue == null) {
            mCastVideoQueue = new CastVideoQueue(mMediaFormats.getVideoFps(), 0);
        }

        // An audio queue is only needed when audio also travels over VTP, which is flag 2.
        if (paramInfo.getSupportVtpFlag() == 2 && mCastAudioQueue == null) {
            mCastAudioQueue = new CastAudioQueue();
        }

        synchronized (mLock) {
            if (mCarLinkRecver != null) {
                // Not stop(): it reports a disconnect, and for VTP it closes the servers that
                // were just opened for this setup.
                mCarLinkRecver.releaseRecv();
                mCarLinkRecver = null;
            }
        }

        boolean result;
        // VTP is used only when both the peer parameters and the local FtSocket support it; in
        // every other case TCP is used.
        if (paramInfo.isSupportVtp() && FtSocket.supportVtp()) {
            result = setupVtpInSink(device, port);
        } else {
            result = setupTcpInSink(device, port);
        }
        // Ping-based caching and quality polling start only after the receiver was set up
        // successfully.
        if (result) {
            isNeedCache(device.getRemoteIpAddress());
            networkQualityDetect();
        }
        return result;
    }

    private boolean setupTcpInSink(CastDevice device, int port) {
        LogUtils.error(TAG, "remote Device support tcp, so we use tcp");
        // The TCP receiver takes the socket pre-bound by generateMediaTcpPort, which is null if
        // that method was never called.
        mCarLinkRecver = new CarLinkTcpRecver(mCastVideoQueue, mListener, device.getSessionKey());
        boolean result = mCarLinkRecver.setupInSink(device.getLocalIpAddress(), device.getRemoteIpAddress(), port,
                mVideoSocket);
        LogUtils.info(TAG, "start out, tcp return {} port :{}", result, port);
        return result;
    }

    private boolean setupVtpInSink(CastDevice device, int port) {
        LogUtils.error(TAG, "remote Device support vtp, so we use vtp");
        LogUtils.info(TAG, "setupInSink");
        // mCastAudioQueue may be null here when the VTP flag is not 2.
        mCarLinkRecver = new CarLinkVtpRecver(mCastVideoQueue, mCastAudioQueue, mListener, device.getSessionKey());
        boolean result = mCarLinkRecver.setupInSink(device.getLocalIpAddress(), device.getRemoteIpAddress(), port);
        LogUtils.info(TAG, "start vtp out, return {}", result);
        return result;
    }

    /**
     * start Vtp Server
     *
     * @param device
     * @param port
     * @param paramInfo
     * @return boolean
     */
    public boolean startVtp(CastDevice device, int port, ParamInfo paramInfo) {
        // Unlike start, this requires the queues and listener to exist already, and refuses when a
        // receiver exists instead of replacing it. It does not start pinging or the quality timer.
        LogUtils.info(TAG, "startVtp in");

        mMediaFormats = paramInfo.getMediaFormats();
        if (mMediaFormats == null) {
            LogUtils.error(TAG, "ERROR : MediaFormats is null");
            return false;
        }
        if (device == null || !device.isValidDevice()) {
            LogUtils.error(TAG, "ERROR : device is illegal");
            return false;
        }

        if (mCastVideoQueue == null || mListener == null) {
            LogUtils.error(TAG, "ERROR : CastVideoQueue is null");
            return false;
        }

        if (paramInfo.getSupportVtpFlag() == 2 && mCastAudioQueue == null) {
            LogUtils.error(TAG, "ERROR : CastAudioQueue is null");
            return false;
        }

        if (mCarLinkRecver != null) {
            LogUtils.info(TAG, "CarLink receiver is already created");
            return false;
        }

        mCarLinkRecver = new CarLinkVtpRecver(mCastVideoQueue, mCastAudioQueue, mListener, device.getSessionKey());
        boolean result = mCarLinkRecver.setupInSink(device.getLocalIpAddress(), device.getRemoteIpAddress(), port);
        LogUtils.info(TAG, "startVtp out, return {}", result);
        return result;
    }

    /**
     * start Audio Vtp Server
     *
     * @param device
     * @param supportVtpFlag
     * @return int
     */
    public int startAudioVtpServer(CastDevice device, int supportVtpFlag) {
        // The audio VTP server is opened only for flag 2; -1 marks a rejected call.
        if (device == null || supportVtpFlag != 2) {
            LogUtils.error(TAG, "startAudioVtpServer ERROR, supportVtpFlag: {}", supportVtpFlag);
            return -1;
        }

        return CarLinkVtpRecver.startAudioVtpServer(device.getLocalIpAddress());
    }

    /**
     * start Video Vtp Server
     *
     * @param device
     * @param supportVtpFlag
     * @return int
     */
    public int startVideoVtpServer(CastDevice device, int supportVtpFlag) {
        // Any non-zero flag allows the video VTP server, so both flag 1 and flag 2 reach it.
        if (device == null || supportVtpFlag == 0) {
            LogUtils.error(TAG, "startVideoVtpServer ERROR, supportVtpFlag: {}", supportVtpFlag);
            return -1;
        }

        return CarLinkVtpRecver.startVideoVtpServer(device.getLocalIpAddress());
    }

    /**
     * generate Media Tcp Port, retrying until a free port can be bound
     *
     * @param localIpAddress
     * @return int
     */
    public int generateMediaTcpPort(String localIpAddress) {
        // Each pass takes a newly generated port and tries to bind it. On failure the unbound
        // socket is closed and another port is tried, so the method returns only once a bind
        // succeeds.
        while (true) {
            int port = CarLinkTcpRecver.generateVideoPort();
            mVideoSocket = new Socket();
            InetSocketAddress address = new InetSocketAddress(localIpAddress, port);
            try {
                mVideoSocket.bind(address);
                return port;
            } catch (IOException e) {
                LogUtils.error(TAG, "Generate media video port failed");
                closeAllSocket();
            }
        }
    }

    /**
     * stop Vtp Server
     *
     * @return boolean
     */
    public boolean stopVtp() {
        LogUtils.info(TAG, "stopVtp in");

        // Only a VTP receiver is stopped here; a TCP receiver is left for stop. Unlike start, this
        // runs stop before releaseRecv.
        if (mCarLinkRecver == null || !(mCarLinkRecver instanceof CarLinkVtpRecver)) {
            LogUtils.error(TAG, "ERROR : stopVtp in, CarLinkVtpSender is null");
            return false;
        }

        mCarLinkRecver.stop();
        mCarLinkRecver.releaseRecv();
        mCarLinkRecver = null;
        return true;
    }

    /**
     * stop Vtp Server
     */
    public void stopVtpServer() {
        CarLinkVtpRecver.stopVtpServer();
    }

    /**
     * set Vtp Surface
     *
     * @param surface
     * @param mediaFormat
     * @param supportVtpFlag
     * @return boolean
     */
    public boolean setSurface(Surface surface, MediaFormat mediaFormat, int supportVtpFlag) {
        // The video decoder is built first, and the audio decoder only for flag 2, so a video
        // failure means no audio decoder is created. The surface is stored before the decoder
        // starts because startCastVideoDecoder reads it from mOldSurface.
        LogUtils.info(TAG, "setSurface in, supportVtpFlag = {}", supportVtpFlag);

        if (mMediaFormats == null) {
            LogUtils.error(TAG, "ERROR : setSurface fail, because of MediaFormats is null");
            return false;
        }

        if (surface == null) {
            LogUtils.error(TAG, "setSurface error: surface is null");
            return false;
        }
        mOldSurface = surface;

        if (!startCastVideoDecoder(mediaFormat)) {
            return false;
        }

        if (supportVtpFlag == 2) {
            return startCastAudioDecoder();
        }
        return true;
    }

    /**
     * play
     *
     * @return boolean
     */
    public boolean play() {
        LogUtils.info(TAG, "play in");

        boolean result = true;
        // The flag is reset even when the queue is null, so only the first play after a pause can
        // return false.
        if (isNeedClearRecvQueue) {
            if (mCastVideoQueue != null) {
                mCastVideoQueue.clear();
            } else {
                LogUtils.error(TAG, "ERROR : play in, mCastVideoQueue is null");
                result = false;
            }
            isNeedClearRecvQueue = false;
        }

        // The receiver is told to play even if clearing failed.
        if (mCarLinkRecver != null) {
            mCarLinkRecver.play();
        } else {
            LogUtils.error(TAG, "ERROR : play in, mCarLinkRecver is null");
        }

        LogUtils.info(TAG, "play out, return{}", result);
        return result;
    }

    /**
     * pause
     *
     * @return boolean
     */
    public boolean pause() {
        LogUtils.info(TAG, "pause in");
        // Decoders are stopped and discarded rather than paused, so setSurface must run again to
        // rebuild them. The receiver keeps running, and play clears what it buffers in the
        // meantime.
        isNeedClearRecvQueue = true;
        synchronized (mLock) {
            mOldSurface = null;
            if (mVideoDecoder != null) {
                mVideoDecoder.stop();
                mVideoDecoder = null;
            }
            if (mCastAudioDecoder != null) {
                mCastAudioDecoder.stop();
                mCastAudioDecoder = null;
            }
        }
        if (mPingTools != null) {
            mPingTools.pausePing();
        }
        return true;
    }

    /**
     * stop
     *
     * @return boolean
     */
    public boolean stop() {
        LogUtils.info(TAG, "MediaSinkManager stop in");
        boolean result = false;
        // The timer is cancelled first so no new quality poll is scheduled while the receiver is
        // torn down.
        if (mNetworkDetectTimer != null) {
            mNetworkDetectTimer.cancel();
            mNetworkDetectTimer = null;
        }
        synchronized (mLock) {
            // true only when a receiver existed. Otherwise the static VTP servers are stopped,
            // which covers servers opened by startAudioVtpServer or startVideoVtpServer without a
            // receiver.
            if (mCarLinkRecver != null) {
                mCarLinkRecver.stop();
                mCarLinkRecver.releaseRecv();
                mCarLinkRecver = null;
                result = true;
            } else {
                LogUtils.info(TAG, "Stop in, carlink receiver is null");
                stopVtpServer();
            }
            mOldSurface = null;
            if (mVideoDecoder != null) {
                mVideoDecoder.stop();
                mVideoDecoder = null;
            }
            if (mCastAudioDecoder != null) {
                mCastAudioDecoder.stop();
                mCastAudioDecoder = null;
            }
            closeAllSocket();
        }
        // Released and cleared so the next start on 2.4 GHz builds a fresh PingTools for the new
        // peer address.
        if (mPingTools != null) {
            mPingTools.release();
            mPingTools = null;
        }
        LogUtils.info(TAG, "stop out, return {}", result);
        return result;
    }

    /**
     * recvActionByRtsp
     *
     * @param frequency
     * @param ssrcHex
     */
    public void recvActionByRtsp(int frequency, String ssrcHex) {
        // frequency and ssrcHex are only logged. The queue is read once into a local, and the call
        // passes false with 18L to turn caching off unless the network was marked bad.
        LogUtils.info(TAG, "recvActionByRtsp {}  param {}", frequency, ssrcHex);
        if (isNetworkBad) {
            return;
        }
        CarLinkRecvQueue queue = mCastVideoQueue;
        if (queue != null) {
            queue.notifyNeedCached(false, 18L);
        }
    }

    /**
     * updateOffset
     *
     * @param offset
     */
    public void updateOffset(long offset) {
        // A no-op until start or startVtp created a receiver.
        if (mCarLinkRecver != null) {
            mCarLinkRecver.updateOffset(offset);
        }
    }

    /**
     * startVideoMediaCodec
     *
     * @param supportVtp
     * @return boolean
     */
    public boolean startVideoMediaCodec(boolean supportVtp) {
        // Falls back to a 30 fps queue when no start created one, so the decoder always has a
        // queue to read.
        LogUtils.info(TAG, "startVideoMediaCodec in");

        if (mCastVideoQueue == null) {
            mCastVideoQueue = new CastVideoQueue(30, 0);
        }

        boolean isSuccess = false;
        synchronized (mLock) {
            // A new decoder is created on every call. In the VTP case the pool task blocks on
            // mLock until this block exits, so addMediaListener below always runs before the async
            // start, and true only means the start was queued.
            mVideoDecoder = new VideoNormalDecoder(mCastVideoQueue);
            if (supportVtp) {
                asyncStartDecoder();
                isSuccess = true;
            } else {
                isSuccess = mVideoDecoder.startMediaCodecDecoder();
            }
            mVideoDecoder.addMediaListener(mListener);
            LogUtils.info(TAG, "startVideoMediaCodec out, isSuccess = {}", isSuccess);
        }
        return isSuccess;
    }

    /**
     * An existing decoder is stopped but kept, so prepareForVideoDecode can reconfigure and
     * restart the same instance. Without one, a new decoder is started synchronously through
     * startVideoMediaCodec, which takes mLock again reentrantly.
     */
    private boolean createCastVideoDecoder() {
        synchronized (mLock) {
            if (mVideoDecoder != null) {
                mVideoDecoder.stop();
                return true;
            }
            return startVideoMediaCodec(false);
        }
    }

    /**
     * Configures the decoder with the surface and format, then starts decoding; returns false when
     * no decoder exists, for example after a pause between the two steps.
     */
    private boolean prepareForVideoDecode(Surface surface, MediaFormat mediaFormat) {
        synchronized (mLock) {
            if (mVideoDecoder == null) {
                return false;
            }
            boolean result = mVideoDecoder.prepareVideoEncode(surface, mediaFormat);
            if (result) {
                result = mVideoDecoder.startVideoDecode();
            } else {
                LogUtils.error(TAG, "setSurface thread, prepareVideoEncode failed");
            }
            LogUtils.info(TAG, "setSurface thread end, result is " + result);
            return result;
        }
    }

    /**
     * update Surface
     *
     * @param surface
     */
    public void updateSurface(Surface surface) {
        LogUtils.info(TAG, "updateSurface");
        if (surface == null) {
            LogUtils.error(TAG, "updateSurface failed: surface is null");
            return;
        }
        // Swaps the output surface of the running decoder without restarting it; this is rejected
        // after pause, stop or stopCodecForSurfaceDestroy, because those clear the decoder.
        if (mVideoDecoder == null) {
            LogUtils.error(TAG, "updateSurface failed: mVideoDecoder is null");
            return;
        }
        mOldSurface = surface;
        mVideoDecoder.updateSurface(surface);
    }

    /**
     * Create and prepare each take mLock separately, so a pause or stop in between makes the
     * prepare step return false.
     */
    private boolean startCastVideoDecoder(MediaFormat mediaFormat) {
        if (!createCastVideoDecoder()) {
            LogUtils.error(TAG, "createCastVideoDecoder failed.");
            return false;
        }
        if (!prepareForVideoDecode(mOldSurface, mediaFormat)) {
            LogUtils.error(TAG, "prepareForVideoDecode failed.");
            return false;
        }
        LogUtils.info(TAG, "startCastVideoDecoder success");
        return true;
    }

    /**
     * Creates the audio queue when the TCP path did not. Any previous decoder is stopped and
     * replaced with a new one on the same queue before createDecoder runs.
     */
    private boolean createCastAudioDecoder() {
        if (mCastAudioQueue == null) {
            mCastAudioQueue = new CastAudioQueue();
        }
        synchronized (mLock) {
            if (mCastAudioDecoder != null) {
                mCastAudioDecoder.stop();
            }
            mCastAudioDecoder = new CastAudioDecoder(mCastAudioQueue);
            return mCastAudioDecoder.createDecoder();
        }
    }

    private boolean startAudioDecode() {
        synchronized (mLock) {
            LogUtils.info(TAG, "zqstest startAudioDecode");
            if (mCastAudioDecoder != null) {
                return mCastAudioDecoder.startAudioDecode();
            }
            LogUtils.error(TAG, "startAudioDecode error: mCastAudioDecoder is null");
            return false;
        }
    }

    private boolean configureMediaFormat() {
        synchronized (mLock) {
            if (mCastAudioDecoder != null) {
                return mCastAudioDecoder.configureMediaFormat();
            }
            LogUtils.error(TAG, "configureMediaFormat error: mCastAudioDecoder is null");
            return false;
        }
    }

    /**
     * Runs create, configure and start in order, stopping at the first failure and reporting the
     * stage code for that step.
     */
    private boolean startCastAudioDecoder() {
        LogUtils.info(TAG, "startCastAudioDecoder");
        if (!createCastAudioDecoder()) {
            LogUtils.error(TAG, "createCastAudioDecoder failed");
            AnalysisData.getHiEvent(953720403).ifPresent(MediaSinkManager::reportAvEvent100);
            return false;
        }
        if (!configureMediaFormat()) {
            LogUtils.error(TAG, "configureMediaFormat failed");
            AnalysisData.getHiEvent(953720403).ifPresent(MediaSinkManager::reportAvEvent101);
            return false;
        }
        if (!startAudioDecode()) {
            LogUtils.error(TAG, "startAudioDecode failed");
            AnalysisData.getHiEvent(953720403).ifPresent(MediaSinkManager::reportAvEvent103);
            return false;
        }
        LogUtils.info(TAG, "startCastAudioDecoder success");
        return true;
    }

    /**
     * requestAudioFocus
     *
     * @return boolean
     */
    public boolean requestAudioFocus() {
        // Needs the audio decoder, so it only works after setSurface with flag 2. Only
        // AUDIOFOCUS_GAIN starts the track; any other result pauses it and returns false.
        LogUtils.info(TAG, "requestAudioFocus");
        boolean isFocusRequested = false;
        if (mAudioFocusManager == null) {
            LogUtils.error(TAG, "requestAudioFocus failed: mAudioFocusManager is null");
            return false;
        }

        if (mCastAudioDecoder == null) {
            LogUtils.error(TAG, "requestAudioFocus failed: mCastAudioDecoder is null");
            return false;
        }

        int focusState = mAudioFocusManager.requestAudioFocus();
        if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            isFocusRequested = true;
            mCastAudioDecoder.playAudioTrack();
        } else {
            mCastAudioDecoder.pauseAudioTrack();
        }
        return isFocusRequested;
    }

    /**
     * releaseAudioFocus
     *
     * @return boolean
     */
    public boolean releaseAudioFocus() {
        if (mAudioFocusManager == null) {
            LogUtils.error(TAG, "releaseAudioFocus failed: mAudioFocusManager is null");
            return false;
        }
        return mAudioFocusManager.releaseAudioFocus();
    }

    /**
     * The private constructor means only the enclosing manager creates it; it forwards each change
     * to handleAudioFocusChange.
     */
    public class CastAudioFocusListener implements AudioFocusListener {
        private CastAudioFocusListener() {
        }

        @Override
        public void onAudioFocusStateChanged(int focusState) {
            handleAudioFocusChange(focusState);
        }
    }

    /**
     * Reads the decoder and manager without mLock. When either is null it returns early, so the
     * listener is not notified either.
     */
    private void handleAudioFocusChange(int focusState) {
        LogUtils.info(TAG, "handleAudioFocusChange, focusState = {}", focusState);

        if (mCastAudioDecoder == null || mAudioFocusManager == null) {
            LogUtils.error(TAG, "handleAudioFocusChange error: mCastAudioDecoder or mAudioFocusManager is null");
            return;
        }

        // Gains play the track at full volume, a duckable loss halves the volume, a permanent loss
        // gives focus back and pauses, and a transient loss pauses but keeps the focus request.
        switch (focusState) {
            case AudioManager.AUDIOFOCUS_GAIN:
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                mCastAudioDecoder.playAudioTrack();
                mCastAudioDecoder.setAudioTrackVolume(NORMAL);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                mCastAudioDecoder.setAudioTrackVolume(HALF);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                mAudioFocusManager.releaseAudioFocus();
                mCastAudioDecoder.pauseAudioTrack();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                mCastAudioDecoder.pauseAudioTrack();
                break;
            default:
                LogUtils.warn(TAG, "Unhandled audio focus change: {}", focusState);
                break;
        }

        // Reached for every state that passed the null check, including unhandled ones.
        if (mListener != null) {
            mListener.onAudioFocusStateChanged(focusState);
        }
    }

    /**
     * noPacketRecvRecently
     *
     * @param timeThreshold
     * @return boolean
     */
    public boolean noPacketRecvRecently(long timeThreshold) {
        // With no receiver, the last time stays 0, so the gap equals the current epoch time and
        // exceeds any realistic threshold, giving true. With a threshold of 3000 and a packet 1000
        // ms ago, 1000 > 3000 gives false.
        long videoLastRecvPacketTime = 0;
        if (mCarLinkRecver != null) {
            videoLastRecvPacketTime = mCarLinkRecver.getLastRecvPacketTime();
        }

        long time = System.currentTimeMillis();
        LogUtils.info(TAG, "IsRecvPacketRecentTime, time is {}, videoLastRecvPacketTime{}, timethreshold is{}", time,
                videoLastRecvPacketTime, timeThreshold);
        return time - videoLastRecvPacketTime > timeThreshold;
    }

    /**
     * A duckable loss and the -1 returned without a manager both count as not lost.
     */
    public boolean isAudioFocusLost() {
        int audioFocusState = getAudioFocusState();
        return (audioFocusState == AudioManager.AUDIOFOCUS_LOSS)
                || (audioFocusState == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
    }

    /**
     * getAudioFocusState
     *
     * @return int
     */
    public int getAudioFocusState() {
        // -1 stands for no focus manager, which happens when the constructor got a null argument.
        if (mAudioFocusManager != null) {
            return mAudioFocusManager.getAudioFocusState();
        }
        return -1;
    }

    /**
     * resetCacheStateIfNeeded
     */
    public void resetCacheStateIfNeeded() {
        // Each queue is reset only if it was created; the audio queue exists only on the flag-2 or
        // audio-decoder paths.
        if (mCastVideoQueue != null) {
            mCastVideoQueue.resetCacheStateIfNeeded();
        }
        if (mCastAudioQueue != null) {
            mCastAudioQueue.resetCacheStateIfNeeded();
        }
    }

    /**
     * stopCodecForSurfaceDestroy
     */
    public void stopCodecForSurfaceDestroy() {
        // Only video is stopped; audio keeps decoding. Afterwards updateSurface is rejected, so
        // setSurface has to rebuild the decoder.
        LogUtils.info(TAG, "Stop video decoder when surface destroy");
        synchronized (mLock) {
            if (mVideoDecoder != null) {
                LogUtils.info(TAG, "video decoder is not null, start in");
                mVideoDecoder.stop();
                mVideoDecoder = null;
            }
        }
    }

    /**
     * Only onNetworkBad acts: it marks the network bad and asks the video queue to cache with 18L.
     * The other callbacks only log.
     */
    public class MediaPingListener implements PingListener {
        private MediaPingListener() {
        }

        @Override
        public void onNetworkBad() {
            LogUtils.info(TAG, "onNetworkBad");
            isNetworkBad = true;
            if (mCastVideoQueue != null) {
                mCastVideoQueue.notifyNeedCached(true, 18L);
            }
        }

        @Override
        public void onNetworkGood() {
            LogUtils.info(TAG, "onNetworkGood");
        }

        @Override
        public void onLocalNetworkUnreachable() {
            LogUtils.info(TAG, "onLocalNetworkUnreachable");
        }

        @Override
        public void onNetworkUnreachable() {
            LogUtils.info(TAG, "onNetworkUnreachable");
        }

        @Override
        public void onHostNetworkUnreachable() {
            LogUtils.info(TAG, "onHostNetworkUnreachable");
        }
    }

    /**
     * Both bounds are exclusive: 2412 gives true, while 5180 and the -1 error value give false.
     */
    private static boolean is24GHz(int frequency) {
        return frequency > 2400 && frequency < 2500;
    }

    /**
     * getCurrentWiFiFrequency
     *
     * @param context
     * @return int
     */
    public int getCurrentWiFiFrequency(Context context) {
        // Returns -1 when no WifiManager is available. Optional.ofNullable(...).get() throws
        // NoSuchElementException if getConnectionInfo returns null.
        WifiManager wifiManager = null;
        if (context.getSystemService(Context.WIFI_SERVICE) instanceof WifiManager) {
            wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        } else {
            LogUtils.error(TAG, "inconvertible");
        }
        if (wifiManager == null) {
            LogUtils.error(TAG, "wifiManager is null , return -1");
            return -1;
        }
        WifiInfo wifiInfo = Optional.ofNullable(wifiManager.getConnectionInfo()).get();
        return wifiInfo.getFrequency();
    }

    /**
     * Pinging starts only on 2.4 GHz. The PingTools and its callback are created once and reused
     * by later starts, so the ping target stays the first address until stop releases the tool.
     */
    private void isNeedCache(String remoteIpAddress) {
        if (mContext == null) {
            return;
        }

        int wifiFrequency = getCurrentWiFiFrequency(mContext);
        LogUtils.info(TAG, "getCurrentWiFiFrequency, wifiFrequency is{}", wifiFrequency);

        if (is24GHz(wifiFrequency)) {
            if (mPingTools == null) {
                mPingTools = new PingTools(remoteIpAddress);
                mPingTools.setCarLinkPingCallback(mPingListener);
            }
            mPingTools.startPing(PING_TIMES, PING_INTERVAL);
        }
    }

    /**
     * Cancels any earlier timer so repeated starts do not leave two pollers. The new timer thread
     * runs the first poll at once and then every NETWORK_DETECT_INTERVAL ms.
     */
    private void networkQualityDetect() {
        if (mNetworkDetectTimer != null) {
            mNetworkDetectTimer.cancel();
        }
        mNetworkDetectTimer = new Timer("NetworkQualityDetect");
        mNetworkDetectTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                doNetworkQualityDetect();
            }
        }, 0, NETWORK_DETECT_INTERVAL);
    }

    private void doNetworkQualityDetect() {
        // Runs on the timer thread without mLock, so it reads mCarLinkRecver once into a local
        // before using it.
        CarLinkRecver recver = mCarLinkRecver;
        if (recver == null) {
            return;
        }

        int networkQuality = recver.getNetworkQuality();
        // Only changes are reported: readings 3, 3, 2 report 3 and then 2.
        if (networkQuality == mLastNetworkLevel) {
            return;
        }

        // No null check on the listener: start returns false before this timer is created when the
        // listener is null.
        mListener.onReportNetworkQuality(networkQuality);

        mLastNetworkLevel = networkQuality;
    }
}
