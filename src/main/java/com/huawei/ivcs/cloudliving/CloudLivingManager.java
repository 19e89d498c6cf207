/*
 * Wraps a real-time audio/video engine, reached through EngineUtils, in a lazily created singleton
 * that is also the engine's event handler. init creates the engine with this object as handler and
 * then applies config, encryption and command-data settings, after which callers join rooms and
 * start or stop local streams. Most engine callbacks are forwarded to the CloudLivingHandler given
 * to init. Remote video frames are counted for quality logging, summed into a byte counter, and
 * passed to the CloudLivingDecoder made by setRenderSurface. The first counted frame schedules a
 * task repeating every 10 seconds, and networkCheck turns the summed bytes into a rate that
 * decides whether a ping probe runs and what is reported.
 */
package com.huawei.ivcs.cloudliving;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.huawei.ivcs.cloudliving.callback.LogCallback;
import com.huawei.ivcs.cloudliving.constants.Constants.EncryptionMode;
import com.huawei.ivcs.cloudliving.constants.Constants.HRTSARemoteAudioStreamState;
import com.huawei.ivcs.cloudliving.constants.Constants.LogFilter;
import com.huawei.ivcs.cloudliving.constants.Constants.NalType;
import com.huawei.ivcs.cloudliving.constants.Constants.RealtimeStreamType;
import com.huawei.ivcs.cloudliving.constants.Constants.StreamType;
import com.huawei.ivcs.cloudliving.constants.Constants.VideoFrameType;
import com.huawei.ivcs.cloudliving.data.bean.CreateParam;
import com.huawei.ivcs.cloudliving.data.bean.OpusAudioBean;
import com.huawei.ivcs.cloudliving.data.bean.VideoParam;
import com.huawei.ivcs.cloudliving.decoder.CloudLivingDecoder;
import com.huawei.ivcs.cloudliving.interfaces.CloudLivingHandler;
import com.huawei.ivcs.cloudliving.interfaces.IHRTSAEventHandler;
import com.huawei.ivcs.cloudliving.interfaces.ILog;
import com.huawei.ivcs.cloudliving.utils.EngineUtils;
import com.huawei.ivcs.cloudliving.utils.FileUtils;
import com.huawei.ivcs.cloudliving.utils.GlobalPreferencesHelper;
import com.huawei.ivcs.cloudliving.utils.LoggerUtil;
import com.huawei.ivcs.cloudliving.utils.ResourceUtil;
import com.velleria.sdk.R;

import okhttp3.OkHttpClient.Builder;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import app.core.TaskDispatcher;
import okhttp3.Response;
import app.core.ThreadPoolFactory2;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class CloudLivingManager implements IHRTSAEventHandler {
    private static final String TAG = "CloudLivingManager";
    /**
     * Seconds between scheduled checks and the divisor that turns summed bytes into bytes per
     * second; multiplied by 50 it is also the 500 ms ping threshold in isNetworkPoor.
     */
    private static final int NETWORK_CHECK_INTERVAL = 10;
    /**
     * Bytes-per-second rate at or below which networkCheck probes the ping URL and notifies the
     * handler.
     */
    private static final int NETWORK_CHECK_DOMAIN_VALUE = 51000;
    /**
     * Reported when the rate is low but the ping probe succeeds quickly; NETWORK_POOR_STATE_PHONE
     * is reported when the probe is slow, fails or throws.
     */
    private static final int NETWORK_POOR_STATE_CAR = 0;
    private static final int NETWORK_POOR_STATE_PHONE = 1;
    /**
     * Number of frames per logged quality window in checkVideoFrameQuality.
     */
    private static int FRAME_CHECK_INTERVAL = 150;
    /**
     * Cleared by leaveRoom and setRenderSurface; getRenderStart hands out this same instance.
     */
    private AtomicBoolean renderStart = new AtomicBoolean(false);
    private Context mContext;
    private CloudLivingDecoder mCloudLivingDecoder;
    private CloudLivingHandler mHandler;
    private int videoWidth, videoHeight;
    private int frameTotalSize, keyFrameNumber;
    private long lastCheckTime;
    private String mRemoteUserId;
    /**
     * Frames received since the last remote video start; reset by startRemoteVideoStream and
     * reported by stopRemoteVideoStream.
     */
    private int frameNumberTotalCount;
    /**
     * Frames seen since the last stopNetworkCheck; the value 1 marks the first frame, which starts
     * the network check.
     */
    private int frameNumberCount;
    /**
     * Bytes of remote video received since the last network check; added to on each frame and
     * reset by networkCheck and stopNetworkCheck.
     */
    private final AtomicInteger frameSize = new AtomicInteger();
    private ScheduledExecutorService scheduler;
    /**
     * Non-null while a check is scheduled; startNetworkCheck uses it to avoid scheduling a second
     * task.
     */
    private ScheduledFuture<?> checkTask;
    /**
     * Starts at 1, so the first quality window closes after 149 frames; later windows, starting
     * from 0, close after 150.
     */
    private int checkVideoTimeCount = 1;

    private ILog mLog;

    private String mLogPath;
    /**
     * Passed to CreateParam as the log size; only read in createEngine, so setLogSize must come
     * before init.
     */
    private int mLogSize = 15;

    private CloudLivingManager() {
    }

    /**
     * The holder class is initialised on first access, so the single instance is created lazily,
     * and the JVM's class initialisation makes this thread-safe.
     */
    public static CloudLivingManager getInstance() {
        return CloudLivingManagerHolder.INSTANCE;
    }

    private static Thread createNamedThread(Runnable runnable) {
        return new Thread(runnable, "Network-Timer");
    }

    /**
     * Static entry points that let other code name the timer thread and call the private
     * networkCheck on a given manager.
     */
    public static Thread createNetworkThread(Runnable runnable) {
        return createNamedThread(runnable);
    }

    public static void runNetworkCheck(CloudLivingManager cloudLivingManager) {
        cloudLivingManager.networkCheck();
    }

    /**
     * Runs for every remote video frame. It keeps the frame counters, starts the network check on
     * the first frame after a stop, and logs average size and key-frame count once per window. For
     * example, 150 frames totalling 1,500,000 bytes log an average of 10,000.
     */
    private void checkVideoFrameQuality(int frameSize, VideoParam videoParam, byte[] sei) {
        if (lastCheckTime <= 0) {
            lastCheckTime = System.currentTimeMillis();
        }
        checkVideoTimeCount++;
        frameNumberTotalCount++;
        frameNumberCount++;
        // 第一帧开始
        if (frameNumberCount == 1) {
            if (mLog != null) {
                LoggerUtil.info(TAG, "start network quality check");
            }
            startNetworkCheck();
        }
        // Accumulated only for the average in the window log; reset at the end of each window
        // whether or not it was logged.
        frameTotalSize += frameSize;
        if (VideoFrameType.FRAME_KEY.getFrameType() == videoParam.getFrameType()) {
            keyFrameNumber++;
        }

        // When the window closes, the period is measured from lastCheckTime, which
        // startRemoteVideoStream also resets.
        if (checkVideoTimeCount >= FRAME_CHECK_INTERVAL){
            checkVideoTimeCount = 0;
            long currentTime = System.currentTimeMillis();
            long period = currentTime - lastCheckTime;
            lastCheckTime = System.currentTimeMillis();
            // The statistics are written only when SEI data came with the closing frame; otherwise
            // just a notice is logged, and the counters are still cleared below.
            if (sei != null && sei.length > 0) {
                LoggerUtil.info(TAG, "last " + FRAME_CHECK_INTERVAL + " frame used " + period
                        + " ms. And average frameSize = " + frameTotalSize / FRAME_CHECK_INTERVAL
                        + " KeyFrameNumber = " + keyFrameNumber + " meta : " + Arrays.toString(sei));
                if (mLog != null) {
                    mLog.i(TAG, "last " + FRAME_CHECK_INTERVAL + " frame used " + period
                            + " ms. And average frameSize = " + frameTotalSize / FRAME_CHECK_INTERVAL
                            + " KeyFrameNumber = " + keyFrameNumber);
                }
            } else {
                LoggerUtil.info(TAG, "meta is null!");
            }
            frameTotalSize = 0;
            keyFrameNumber = 0;
        }
    }

    /**
     * Needs mContext from init; without it no engine is created and every later EngineUtils call
     * runs without one.
     */
    private void createEngine(String rtsaAppId) {
        if (mContext == null) {
            LoggerUtil.error(TAG, "SDK not init!");
            return;
        }
        int logLevel = LogFilter.INFO.getLevel();
        // A path given through setLogPath takes precedence. The external "rtsa-log" directory is
        // the fallback, or the internal one when shared storage is unavailable. The same holds for
        // mLogSize, so both setters must be called before init.
        if (TextUtils.isEmpty(mLogPath)) {
            File externalDir = mContext.getExternalFilesDir("rtsa-log");
            if (externalDir == null) {
                externalDir = new File(mContext.getFilesDir(), "rtsa-log");
                externalDir.mkdirs();
            }
            mLogPath = externalDir.getPath();
        }

        LoggerUtil.info(TAG, " log path = " + mLogPath);
        CreateParam createParam = new CreateParam(rtsaAppId, "CN",
                mLogPath, logLevel, mLogSize, 0);
        createParam.setEnv("root");
        createParam.setTransportMode(32);
        // Passing this registers the manager as the engine's event handler, which is how the on*
        // callbacks below reach it.
        int res = EngineUtils.createEngine(createParam, this);
        LoggerUtil.info(TAG, "createEngine ret:" + res);
        if (mLog != null) {
            mLog.i(TAG, "createEngine ret:" + res);
        }
    }

    /**
     * Gives the path of the bundled root CA certificate copied from the "websocket" assets folder.
     * The copy is kept per app version: when the stored version name matches the current one and
     * the directory exists, it is reused. Otherwise the directory is deleted, the assets are
     * copied again and the new version is stored. An empty string is returned when external
     * storage is unavailable or the copy fails.
     */
    private String getCaFilePath() {
        File grtcaFileFile = mContext.getExternalFilesDir("websocket");
        if (grtcaFileFile == null){
            LoggerUtil.error(TAG, "grtcaFileFile is null!");
            return "";
        }
        String versionName = ResourceUtil.getVersionName(mContext, mContext.getPackageName());
        String localVersionName = GlobalPreferencesHelper.getInstance(mContext)
                .getStringValue(GlobalPreferencesHelper.CA_VERSION_NAME, "");
        LoggerUtil.info(TAG, "versionName : " + versionName + ", localVersionName: " + localVersionName);
        if (localVersionName.equals(versionName) && grtcaFileFile.exists()) {
            LoggerUtil.info(TAG, "grtcaFileFile.exists.");
            return grtcaFileFile.getPath() + File.separator + "012-DigiCert-Global-Root-CA.cer";
        }
        if (grtcaFileFile.exists()) {
            LoggerUtil.info(TAG, "grtcaFileFile.delete.");
            grtcaFileFile.delete();
        }
        // The version name is stored only after a successful copy, so a failed copy is retried on
        // the next call.
        if (FileUtils.assetsCopyToSdcard(mContext, "websocket", grtcaFileFile.getPath())) {
            LoggerUtil.info(TAG, "grtcaFileFile assetsCopyToSdcard success.");
            GlobalPreferencesHelper.getInstance(mContext)
                    .putStringValue(GlobalPreferencesHelper.CA_VERSION_NAME, versionName);
            return grtcaFileFile.getPath() + File.separator + "012-DigiCert-Global-Root-CA.cer";
        }
        return "";
    }

    /**
     * Same version-keyed asset cache as getCaFilePath, using the "nk-grs" folder and its own
     * preference key, but it returns the directory itself.
     */
    private String getGrsRootPath() {
        File grsRootFile = mContext.getExternalFilesDir("nk-grs");
        if (grsRootFile == null){
            LoggerUtil.error(TAG, "grsRootFile is null!");
            return "";
        }
        String versionName = ResourceUtil.getVersionName(mContext, mContext.getPackageName());
        String localVersionName = GlobalPreferencesHelper.getInstance(mContext)
                .getStringValue(GlobalPreferencesHelper.GRS_VERSION_NAME, "");
        LoggerUtil.info(TAG, "versionName : " + versionName + ", localVersionName: " + localVersionName);
        if (localVersionName.equals(versionName) && grsRootFile.exists()) {
            LoggerUtil.info(TAG, "grsRootFile.exists.");
            return grsRootFile.getPath();
        }
        if (grsRootFile.exists()) {
            LoggerUtil.info(TAG, "grsRootFile.delete.");
            grsRootFile.delete();
        }
        if (FileUtils.assetsCopyToSdcard(mContext, "nk-grs", grsRootFile.getPath())) {
            LoggerUtil.info(TAG, "assetsCopyToSdcard success.");
            GlobalPreferencesHelper.getInstance(mContext)
                    .putStringValue(GlobalPreferencesHelper.GRS_VERSION_NAME, versionName);
            return grsRootFile.getPath();
        }
        return "";
    }

    /**
     * Either path may be empty when its copy failed; both are still handed to the engine.
     */
    private void initConfig() {
        String grsRootPath = getGrsRootPath();
        String caFilePath = getCaFilePath();
        LoggerUtil.info(TAG, "grsRootPath: " + grsRootPath + " caFilePath: " + caFilePath);
        int res = EngineUtils.setInitConfig(grsRootPath, caFilePath);
        LoggerUtil.info(TAG, "initConfig ret:" + res);
        if (mLog != null) {
            mLog.i(TAG, "initConfig ret:" + res);
        }
    }

    private void initEncryptionMode() {
        int res = EngineUtils.setEncryption(EncryptionMode.CUSTOM1.ordinal(), "", 0, 0);
        LoggerUtil.info(TAG, "initEncryptionMode ret:" + res);
        if (mLog != null) {
            mLog.i(TAG, "initEncryptionMode ret:" + res);
        }
    }

    /**
     * Sends a blocking HEAD request to the URL from the check_network_ping_url string resource,
     * with 2-second connect and read timeouts. The network counts as poor when the round trip
     * exceeds 500 ms, the response is not successful, or an IOException is thrown, for example on
     * timeout.
     */
    private boolean isNetworkPoor() {
        Builder builder = new Builder();
        builder.connectTimeout(2, TimeUnit.SECONDS);
        builder.readTimeout(2, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = new OkHttpClient(builder);
        String pingUrl = mContext.getString(R.string.check_network_ping_url);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(pingUrl);
        requestBuilder.method("HEAD", null);
        Request request = requestBuilder.build();
        // elapsedRealtime is monotonic, so a wall-clock change cannot distort the measured round
        // trip.
        long startTime = SystemClock.elapsedRealtime();

        boolean poor;
        try (Response response = okHttpClient.newCall(request).execute()) {
            poor = ((SystemClock.elapsedRealtime() - startTime) > NETWORK_CHECK_INTERVAL * 50) || !response.isSuccessful();
        } catch (IOException e) {
            poor =  true;
            if (mLog != null) {
                mLog.i(TAG, "current network check is exception");
            }
            e.printStackTrace();
        }
        return poor;
    }

    private void networkCheck() {
        // Bytes summed since the last check divided by the 10-second interval; for example,
        // 400,000 bytes give 40,000 bytes per second, below the 51,000 threshold, so the ping
        // probe runs.
        double currentRate = frameSize.get() * 1.0 / NETWORK_CHECK_INTERVAL;
        if (mHandler == null) {
            return;
        }
        if (mLog != null) {
            mLog.i(TAG, "currentRate is: " + currentRate);
        }
        // A high rate means video is flowing well and nothing is reported; a low rate is reported
        // as state 0 or 1 depending on the probe.
        if (currentRate <= NETWORK_CHECK_DOMAIN_VALUE) {
            int networkPoor = NETWORK_POOR_STATE_CAR;
            if (isNetworkPoor()) {
                networkPoor = NETWORK_POOR_STATE_PHONE;
            }
            mHandler.onNetworkCheckNotify(networkPoor);
            if (mLog != null) {
                mLog.i(TAG, "current network is poor");
            }
        }

        // Clearing the counter starts a new measuring interval for the next run.
        frameSize.set(0);
    }

    /**
     * Called from the first-frame branch of checkVideoFrameQuality. A new scheduler is created if
     * none exists or it was shut down, and a task is scheduled only when none is pending, so
     * repeated calls do not stack tasks.
     */
    private void startNetworkCheck() {
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newSingleThreadScheduledExecutor(new ThreadPoolFactory2(4));
        }
        if (checkTask == null || checkTask.isCancelled()) {
            if (mLog != null) {
                mLog.i(TAG, "start network check");
            }
            // Fixed delay: each run starts 10 seconds after the previous one finishes, so a slow
            // ping probe pushes later checks back.
            checkTask = scheduler.scheduleWithFixedDelay(
                    new TaskDispatcher(this, 16),
                    NETWORK_CHECK_INTERVAL,
                    NETWORK_CHECK_INTERVAL,
                    TimeUnit.SECONDS
            );
        }
    }

    private void startRemoteAudioStream(String userId) {
        EngineUtils.startRemoteAudioStream(userId);
    }

    /**
     * Resetting the total and the window start makes the frame total logged by
     * stopRemoteVideoStream cover only this stream period.
     */
    private void startRemoteVideoStream(String userId, int renderPositionId) {
        int statusCode = EngineUtils.startRemoteVideoStream(userId, renderPositionId);
        frameNumberTotalCount = 0;
        lastCheckTime = System.currentTimeMillis();
        if (mLog != null) {
            mLog.i(TAG, "startRemoteVideoStream ret : " + statusCode + " userId : "
                    + LoggerUtil.anonymizeString(userId) + " streamType :" + renderPositionId);
        }
    }

    private void stopRemoteAudioStream(String userId) {
        EngineUtils.stopRemoteAudioStream(userId);
    }

    private void stopRemoteVideoStream(String userId, int renderPositionId) {
        int statusCode = EngineUtils.stopRemoteVideoStream(userId, renderPositionId);
        LoggerUtil.info(TAG, " this cloudLiving period total receive: "
                + frameNumberTotalCount + " video frame.");
        if (mLog != null) {
            mLog.i(TAG, "stopRemoteVideoStream ret : " + statusCode + " userId : "
                    + LoggerUtil.anonymizeString(userId) + " streamType :" + renderPositionId
                    + " this cloudLiving period total receive: "
                    + frameNumberTotalCount + " video frame.");
        }
    }

    public void destroyEngine() {
        EngineUtils.destroy();
    }

    public void enableCommandData(boolean enable) {
        int res = EngineUtils.enableCommandMsg(enable);
        LoggerUtil.info(TAG, "enableCommandData ret : " + res);
    }

    /**
     * Leaves the room and also stops and releases the decoder; unlike leaveRoom it leaves
     * renderStart unchanged.
     */
    public void exitCloudLiving() {
        int res = EngineUtils.leaveRoom();
        LoggerUtil.info("CloudLivingManager", "leaveRoom ret : " + res);
        if (mLog != null) {
            mLog.i("CloudLivingManager", "leaveRoom ret:" + res);
        }
        if (mCloudLivingDecoder != null) {
            mCloudLivingDecoder.stop();
            mCloudLivingDecoder.release();
            mCloudLivingDecoder = null;
        }
    }

    /**
     * Returns the shared flag itself, so callers can read or set the value that leaveRoom and
     * setRenderSurface clear.
     */
    public AtomicBoolean getRenderStart() {
        return renderStart;
    }

    /**
     * The order matters: the engine must exist before config, encryption and command data are
     * applied to it. setLogPath, setLogSize and setLog take effect on engine creation only if
     * called before this. The video size read here is used by setRenderSurface unless
     * setVideoResolution overrides it.
     */
    public void init(Context context, String rtsaAppId, CloudLivingHandler cloudLivingHandler) {
        this.mContext = context;
        this.mHandler = cloudLivingHandler;
        this.videoWidth = ResourceUtil.getIntProperties(context, "CLOUD_LIVING_VIDEO_RESOLUTION_WIDTH");
        this.videoHeight = ResourceUtil.getIntProperties(context, "CLOUD_LIVING_VIDEO_RESOLUTION_HEIGHT");
        createEngine(rtsaAppId);
        initConfig();
        initEncryptionMode();
        enableCommandData(true);
    }

    public void joinRoom(String roomNumber, String appUserId, String userSign
            , String nonce, long timeStamp) {
        int res = EngineUtils.joinRoom(roomNumber, appUserId, userSign, nonce, timeStamp, 0);
        LoggerUtil.info("CloudLivingManager", "onJoinRoom ret:" + res);
        if (mLog != null) {
            mLog.i("CloudLivingManager", "onJoinRoom ret:" + res);
        }
    }

    /**
     * Leaves the room and clears renderStart but keeps the decoder; releaseDecoder or
     * exitCloudLiving release it.
     */
    public void leaveRoom() {
        int res = EngineUtils.leaveRoom();
        renderStart.set(false);
        LoggerUtil.info("CloudLivingManager", "leaveRoom ret : " + res);
        if (mLog != null) {
            mLog.i("CloudLivingManager", "leaveRoom ret:" + res);
        }
    }

    /**
     * Stops the scheduler thread, interrupting a running check; stopNetworkCheck is what cancels
     * the task and resets the counters.
     */
    public void networkCheckRelease() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    /**
     * Without a handler an empty sample array is returned instead of null.
     */
    @Override
    public short[] onAudioFrameDecode(String userId, OpusAudioBean opusAudioBean) {
        if (mHandler != null) {
            return mHandler.onAudioFrameDecode(userId, opusAudioBean);
        }
        return new short[0];
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        LoggerUtil.info(TAG, "onConnectionChangedNotify state : " + state + " reason : " + reason);
        if (mHandler != null) {
            mHandler.onConnectionChangedNotify(state, reason);
        }
    }

    @Override
    public void onError(int err, String msg) {
        if (mHandler != null) {
            mHandler.onCloudLivingError(err, msg);
        }
    }

    @Override
    public void onJoinRoomSuccess(String roomId, String userId, int elapsed) {
        if (mHandler != null) {
            mHandler.onJoinRoomSuccess(roomId, userId, elapsed);
        }
    }

    @Override
    public void onLeaveRoom(int err, int flag) {
        if (mHandler != null) {
            mHandler.onLeaveRoom(err, flag);
        }
    }

    @Override
    public void onLocalVideoBitrateUpdate(int rate, int reason) {
        if (mHandler != null) {
            mHandler.onLocalVideoBitrateUpdate(rate, reason);
        }
    }

    @Override
    public void onRemoteAudioFrameData(String userId, byte[] src, int len, int timeStamp) {
        if (mHandler != null) {
            mHandler.onRemoteAudioFrameData(userId, src, len, timeStamp);
        }
    }

    /**
     * Only the stopped and starting states trigger an action; other states are logged and ignored.
     */
    @Override
    public void onRemoteAudioStateChangedNotify(String userId, int state, int reason) {
        LoggerUtil.info(TAG, "onRemoteAudioStateChangedNotify: userId:" + LoggerUtil.anonymizeString(userId)
                + " state:" + state + " reason:" + reason);
        if (state == HRTSARemoteAudioStreamState.HRTSA_REMOTE_AUDIO_STATE_STOPPED.getState()) {
            stopRemoteAudioStream(userId);
        } else if (state == HRTSARemoteAudioStreamState.HRTSA_REMOTE_AUDIO_STATE_STARTING.getState()) {
            startRemoteAudioStream(userId);
        }
    }

    /**
     * Only the byte array is forwarded; the handler gets no length, user id or timestamp.
     */
    @Override
    public void onRemoteCommandPacket(String userId, byte[] src, int len, int timeStamp) {
        LoggerUtil.info(TAG, "onRemoteCommandPacket userId : "
                + LoggerUtil.anonymizeString(userId) + " date : " + Arrays.toString(src));
        if (mHandler != null) {
            mHandler.onRemoteCommandData(src);
        }
    }

    /**
     * Clearing the id means later sendCommandData calls address an empty user id until another
     * user comes online.
     */
    @Override
    public void onRemoteUserOffline(String userId, int elapsed) {
        LoggerUtil.info(TAG, "onRemoteUserOffline: userId:" + LoggerUtil.anonymizeString(userId)
                + " reason:" + elapsed);
        mRemoteUserId = "";
        if (mHandler != null) {
            mHandler.onRemoteUserOffline(userId, elapsed);
        }
    }

    /**
     * Remembers the latest online user as the target of sendCommandData.
     */
    @Override
    public void onRemoteUserOnline(String userId) {
        LoggerUtil.info(TAG, "onRemoteUserOnline: userId:" + LoggerUtil.anonymizeString(userId));
        mRemoteUserId = userId;
        if (mHandler != null) {
            mHandler.onRemoteUserOnline(userId);
        }
    }

    /**
     * Every frame is counted and summed even when no decoder exists; frames are decoded only after
     * setRenderSurface has created one.
     */
    @Override
    public void onRemoteVideoFrameData(String streamId, int videoRenderPositionId,
                                       byte[] buffer, int size, byte[] sei, int type, VideoParam videoParam) {
        checkVideoFrameQuality(size, videoParam, sei);
        frameSize.getAndAdd(size);
        if (mCloudLivingDecoder != null) {
            mCloudLivingDecoder.onDecoder(buffer, size, videoParam.getFrameType(),
                    videoParam.getTimeStamp(), sei);
        }
    }

    /**
     * State 0 stops and state 1 starts the remote video stream; other states are only logged.
     */
    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int renderPositionId, int state, int reason) {
        LoggerUtil.info(TAG, "onRemoteVideoStateChangedNotify: userId:" + LoggerUtil.anonymizeString(userId)
                + " streamType:" + renderPositionId + " state:" + state + " reason:" + reason);
        if (state == 0) {
            stopRemoteVideoStream(userId, renderPositionId);
        } else if (state == 1) {
            startRemoteVideoStream(userId, renderPositionId);
        }
    }

    public void releaseDecoder() {
        LoggerUtil.info(TAG, "releaseDecoder ");
        if (mCloudLivingDecoder != null) {
            mCloudLivingDecoder.stop();
            mCloudLivingDecoder.release();
            mCloudLivingDecoder = null;
        }
    }

    /**
     * audioData must not be null, since its length is read for the size argument.
     */
    public int sendAudioFrameData(byte[] audioData, int msgId) {
        return EngineUtils.sendAudioFrameData(audioData, audioData.length, msgId);
    }

    /**
     * Returns false without calling the engine for null or empty data, and true only when the
     * engine returns 0.
     */
    public boolean sendCommandData(final byte[] bytes) {
        if (bytes != null && bytes.length != 0) {
            int res = EngineUtils.sendCommandData(mRemoteUserId, bytes, bytes.length
                    , RealtimeStreamType.TYPE_CONTROL.getStreamType());
            LoggerUtil.info("CloudLivingManager", "sendCommandData ret : " + res );
            return 0 == res;
        }
        return false;
    }

    public int sendVideoFrameData(byte[] currentBuffer, int currentIndex, int nalType, long timeStamp
            , int videoWidth, int videoHeight, byte[] sei) {
        VideoParam videoParam = new VideoParam();
        videoParam.setWidth(videoWidth);
        videoParam.setHeight(videoHeight);
        videoParam.setTimeStamp(timeStamp);
        videoParam.setGlobalTimeStamp(timeStamp);
        VideoFrameType frameType;
        if (nalType == NalType.I.getType()) {
            frameType = VideoFrameType.FRAME_KEY;
        } else {
            frameType = VideoFrameType.FRAME_ALTREF;
        }
        videoParam.setFrameType(frameType.getFrameType());
        return EngineUtils.sendVideoFrameData(StreamType.MAIN.getType(), currentBuffer
                , currentBuffer.length, sei, sei == null ? 0 : sei.length, videoParam);
    }

    public void setAccessResourceTag(String serverAddr, int port) {
        EngineUtils.setAccessResourceTag(serverAddr, port);
    }

    public void setLog(ILog log) {
        this.mLog = log;
    }

    public void setLogCallback(LogCallback logCallback) {
        int res = EngineUtils.setLogCallback(logCallback);
        LoggerUtil.info(TAG, "setLogCallback ret:" + res);
    }

    public void setLogPath(String logPath) {
        this.mLogPath = logPath;
    }

    public void setLogSize(int logSize) {
        this.mLogSize = logSize;
    }

    /**
     * Builds a new decoder for each surface using the current video size, so setVideoResolution
     * must come first to take effect; renderStart is cleared for the new surface.
     */
    public void setRenderSurface(Surface surface) {
        mCloudLivingDecoder = new CloudLivingDecoder(mHandler, mLog);
        renderStart.set(false);
        mCloudLivingDecoder.setSurface(mContext, surface, videoWidth, videoHeight);
    }

    /**
     * Only updates the stored size used by the next setRenderSurface; an existing decoder is not
     * resized.
     */
    public void setVideoResolution(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void startLocalAudioStream() {
        int res = EngineUtils.startLocalAudioStream();
        LoggerUtil.info("CloudLivingManager", "startLocalAudioStream ret : " + res);
        if (mLog != null) {
            mLog.i("CloudLivingManager", "startLocalAudioStream ret:" + res);
        }
    }

    public void startLocalVideoStream() {
        int res = EngineUtils.startLocalVideoStream(StreamType.MAIN.getType());
        LoggerUtil.info("CloudLivingManager", "startLocalVideoStream ret : " + res);
        if (mLog != null) {
            mLog.i("CloudLivingManager", "startLocalVideoStream ret:" + res);
        }
    }

    public void stopLocalAudioStream() {
        int res = EngineUtils.stopLocalAudioStream();
        LoggerUtil.info("CloudLivingManager", "stopLocalAudioStream ret : " + res);
        if (mLog != null) {
            mLog.i("CloudLivingManager", "stopLocalAudioStream ret:" + res);
        }
    }

    public void stopLocalVideoStream() {
        int res = EngineUtils.stopLocalVideoStream(StreamType.MAIN.getType());
        LoggerUtil.info("CloudLivingManager", "stopLocalVideoStream ret : " + res);
        if (mLog != null) {
            mLog.i("CloudLivingManager", "stopLocalVideoStream ret:" + res);
        }
    }

    /**
     * Resetting frameNumberCount makes the next remote frame count as first again, so
     * checkVideoFrameQuality restarts the check; clearing checkTask allows startNetworkCheck to
     * schedule a new one.
     */
    public void stopNetworkCheck() {
        frameNumberCount = 0;
        frameSize.set(0);
        if (checkTask != null) {
            if (mLog != null) {
                mLog.i(TAG, "stop network check");
            }
            checkTask.cancel(true);
            checkTask = null;
        }
    }

    /**
     * Stops the decoder but keeps it; releaseDecoder or exitCloudLiving also release it and drop
     * the reference.
     */
    public void stopRender() {
        if (mCloudLivingDecoder != null) {
            mCloudLivingDecoder.stop();
        }
    }

    /**
     * Holder for the lazily created singleton returned by getInstance.
     */
    public static class CloudLivingManagerHolder {
        private static final CloudLivingManager INSTANCE = new CloudLivingManager();

        private CloudLivingManagerHolder() {
        }
    }
}
