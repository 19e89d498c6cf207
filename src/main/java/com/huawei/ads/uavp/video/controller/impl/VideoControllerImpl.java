/*
 * Keeps a single remote camera video session alive through an RTSA engine and forwards the
 * engine's outcomes to one CameraVideoCallback listener. open fetches the engine and creates it
 * for a user id. Engine and room callbacks move mJoinProgressStatus through READY, PROCESSING and
 * JOINED, and close tears everything down and clears the singleton. A CountTimer acts as a
 * watchdog: frames, engine init, command packets and remote-online events restart its count. While
 * counting runs on, NoSignalTimerListener flags no-signal, rejoins on counts divisible by three
 * and asks for an engine restart on counts divisible by eight. Atomic fields hold the state that
 * engine callbacks and the timer share.
 */
package com.huawei.ads.uavp.video.controller.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.CameraVideoCallback;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.VideoController;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.video.rtsa.RTSAEngine;
import com.huawei.ads.uavp.video.rtsa.RTSAEngineHandler;
import com.huawei.ads.uavp.video.rtsa.VideoCommandCallBack;
import com.huawei.ads.uavp.video.rtsa.bean.bo.CommandOptionBo;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 视频播放实现类
 */
@SuppressWarnings({"PMD.ExcessiveImports", "PMD.AvoidUsingGotoRule", "PMD.GodClass"})
public class VideoControllerImpl implements VideoController, RTSAEngineHandler,
        VideoCommandCallBack {
    private static final String TAG = "VideoControllerImpl";

    // Lock used only by the double-checked creation in getInstance.
    private static final Object OBJECT = new Object();

    // Period handed to the watchdog CountTimer built in the constructor.
    private static final int TIMER_COUNT_PERIOD = 1000;

    // Total count handed to the watchdog; onCount ignores any count at or above it.
    private static final int TIMER_COUNT_TOTAL = 240 * 1000;

    // Static engine; null means none exists, open lazily fetches it, and close and
    // rtsaTokenErrorRelease null it.
    private static RTSAEngine mEngine;

    // Volatile for double-checked locking; close resets it so the next getInstance builds a fresh
    // controller and timer.
    private static volatile VideoControllerImpl sVideoControllerImpl;

    // READY to PROCESSING in join, JOINED in onJoinRoomSuccess, back to READY in onLeaveRoom,
    // close, or the timer's PROCESSING reset.
    private final AtomicReference<JoinStage> mJoinProgressStatus;

    // Set by the watchdog; callbacks clear it by compareAndSet and use the result to skip listener
    // notification for the event that clears it.
    private final AtomicBoolean mNoSignalStatus;

    // Becomes true on the first engineInitFinish and is never reset by this class.
    private final AtomicBoolean mEngineInitStatus;

    // True from close until the next open; join, the timer and frame callbacks check it.
    private final AtomicBoolean mIsClose;

    // Single listener; setListener keeps the first one, so replacing it needs removeListener,
    // which only close calls.
    private CameraVideoCallback mListener;

    // User id the engine was last created for; empty means none, and open compares against it to
    // avoid re-creating.
    private final AtomicReference<String> mUserId = new AtomicReference<>("");

    // When false, the timer still flags no-signal but skips listener notification, rejoin and
    // engine restart.
    private boolean mIsAppOnResume = true;

    // Armed by setStartVideoWaitSuccess; handleVideoOpenFailKpi reports at most one failure per
    // arming and disarms it.
    private boolean mIsStartVideoWaitSuccess = false;

    /** 引擎就绪前请求切换的摄像头 **/
    private Camera mPreSwitchCamera = Camera.NONE;

    /**
     * 设置的摄像头初始化为无
     */
    private static volatile Camera mTargetCamera = Camera.NONE;

    // All flags start cleared with stage READY; the watchdog timer is built here and afterwards
    // driven only through recountAndRestart and finishTimer.
    private VideoControllerImpl() {
        LogUtil2.i(TAG, "VideoControllerImpl create");
        mJoinProgressStatus = new AtomicReference<>(JoinStage.READY);
        mNoSignalStatus = new AtomicBoolean(false);
        mEngineInitStatus = new AtomicBoolean(false);
        mIsClose = new AtomicBoolean(false);
        mNoSignalTimer = CountTimer.builder()
                .setListener(new NoSignalTimerListener())
                .setCount(TIMER_COUNT_TOTAL).setPeriod(TIMER_COUNT_PERIOD)
                .setAuto(false)
                .build();
    }

    @Override
    public void isAppOnResume(boolean isAppOnResume) {
        mIsAppOnResume = isAppOnResume;
    }

    // Claims the join by moving READY to PROCESSING, then either opens a new engine or asks the
    // existing one to rejoin.
    private void join() {
        LogUtil2.i(TAG, "start joinRoom() mJoinProgressStatus : ",
                mJoinProgressStatus, " is close ", mIsClose.get());
        if (mIsClose.get()) {
            return;
        }
        final JoinStage readyStage = JoinStage.READY;
        // 切换状态至执行状态
        final JoinStage joinStage = JoinStage.PROCESSING;
        // The compareAndSet is retried only while the stage still reads READY; any other stage
        // means a join is running or done, so returning avoids a duplicate join.
        while (!mJoinProgressStatus.compareAndSet(readyStage, joinStage)) {
            // 状态已不是READY时不再加入
            if (mJoinProgressStatus.get() != readyStage) {
                return;
            }
        }
        LogUtil2.i(TAG, "start joinRoom() mJoinProgressStatus : ", mJoinProgressStatus,
                " mEngineInitStatus ", mEngineInitStatus.get());

        if (mEngine == null) {
            // open calls create only when the stored id is empty or differs from its argument;
            // since the stored id is passed, create runs here only if the id is empty.
            open(mUserId.get());

            return;
        }

        mEngine.reJoin();
    }

    @Override
    public void leave(Callback3<Integer> callback, boolean isCheckToken) {
        LogUtil2.i(TAG, "start leave() mEngine is null ", (mEngine == null));

        if (mEngine != null) {
            if (mJoinProgressStatus.get() == JoinStage.JOINED) {
                mEngine.asyncLeaveRoom(code -> finishLeaveRoom(callback, code), isCheckToken);
            }
        }

        if (callback != null && mJoinProgressStatus.get() != JoinStage.JOINED) {
            callback.callback(0);
        }
    }

    // Clearing the user id lets a later open call create again even for the same id.
    private void finishLeaveRoom(Callback3<Integer> callback, Integer code) {
        LogUtil2.i(TAG, " asyncLeaveRoom ", code);
        mUserId.set("");
        if (callback != null) {
            callback.callback(code);
        }
    }

    @Override
    public void close(SimpleCallback2 simpleCallback2) {
        LogUtil2.i(TAG, "=== close() === ", mEngine == null);

        final JoinStage joinedStage = JoinStage.JOINED;
        final JoinStage readyStage = JoinStage.READY;
        mIsClose.compareAndSet(false, true);
        // Spins while the stage is JOINED until its compareAndSet wins; a PROCESSING or READY
        // stage is left as it is.
        while (!mJoinProgressStatus.compareAndSet(joinedStage, readyStage)
                && (mJoinProgressStatus.get() == joinedStage)) {
            // 自旋直到状态切换完成
        }
        mNoSignalStatus.compareAndSet(true, false);
        if (mEngine != null) {
            mEngine.asyncDestroy(simpleCallback2);
            mEngine = null;
        }
        removeListener();
        finishTimer();
        sVideoControllerImpl = null;
    }

    @Override
    public void rtsaTokenErrorRelease() {
        LogUtil2.i(TAG, " rtsaTokenErrorRelease() ---  ");
        mUserId.set("");
        // The engine is nulled before close, so close skips asyncDestroy; the listener is reset
        // before close drops it.
        mEngine = null;
        if (mListener != null) {
            mListener.resetVideoInitState();
        }
        close(null);
    }

    @Override
    public void open(String userId) {
        LogUtil2.i(TAG, TAG + " open()");
        mIsClose.set(false);
        if (mEngine == null) {
            LogUtil2.i(TAG, TAG + " open---1");
            mEngine = RTSAEngine.getInstance();
            mEngine.setVideoCommandCallBack(this);
            mEngine.setEngineDestroyTag(true);
        }
        if (TextUtils.isEmpty(mUserId.get()) || !mUserId.get().equals(userId)) {
            LogUtil2.i(TAG, TAG + " open---2");
            mUserId.set(userId);
            mEngine.create(this, userId);
        }
    }

    @Override
    public void switchCamera(Camera camera) {
        // A NONE request is not stored as the target; onRemoteUserOnline later sends and consumes
        // mTargetCamera.
        LogUtil2.i(TAG, " switchCamera() " + camera.mId, " - ", mJoinProgressStatus.get()
            , " - ", mEngineInitStatus.get());

        if (!Camera.NONE.equals(camera)) {
            mTargetCamera = camera;
        }

        // 登录前或引擎初始化前
        if ((mEngine == null
                || !mEngineInitStatus.get()) && camera == Camera.SURROUND) {
            // A SURROUND request before the engine exists or finishes init is remembered and
            // replayed through retrySwitchCamera once the room is joined.
            mPreSwitchCamera = camera;
        }

        // The switch is sent when joined or when no-signal is not flagged; during PROCESSING with
        // no-signal flagged it is held, and mPreSwitchCamera keeps its value.
        if (mEngine != null && (mJoinProgressStatus.get() == JoinStage.JOINED
                || !mNoSignalStatus.get())) {
            mEngine.switchCamera(camera);
            mPreSwitchCamera = Camera.NONE;
        }
    }

    @Override
    public void startVideoFrameRetry() {
        LogUtil2.i(TAG, "startVideoFrameRetry() mIsClose.get() ", mIsClose.get());
        // Restarts the watchdog count unless the controller is closed.
        if (!mIsClose.get()) {
            recountAndRestart();
        }
    }

    /**
     * 注册所有listener 回调对象
     *
     * @param cameraVideoCallback 回调对象
     */
    @Override
    public void setListener(@Nullable CameraVideoCallback cameraVideoCallback) {
        // The first non-null listener wins; later calls are ignored until close clears it.
        if (mListener == null) {
            mListener = cameraVideoCallback;
        }
    }

    @Override
    public void setVideoViewDestroyState(boolean isDestroyed) {
    }

    @Override
    public void setStartVideoWaitSuccess(boolean isStart) {
        mIsStartVideoWaitSuccess = isStart;
    }

    /**
     * 获取远端视频帧回调接口
     * 仅供RTSA和本类调用
     *
     * @param userId     userId
     * @param streamType streamType
     * @param bufferY    bufferY
     * @param lenY       lenY
     * @param bufferUV   bufferUV
     * @param lenUV      lenUV
     * @param width      width
     * @param height     height
     * @param stride     stride
     * @param rotation   rotation
     * @param colorFormat colorFormat
     * @param ts         ts
     */
    @Override
    public void onRemoteVideoFrameData(String userId, int streamType,
                                       byte[] bufferY, int lenY, byte[] bufferUV, int lenUV,
                                       int width, int height, int stride, int rotation, char colorFormat, int ts) {
        // Reads and clears no-signal in one step; the listener hears every frame except the one
        // that ends a no-signal state.
        boolean isNoSignal = mNoSignalStatus.compareAndSet(true, false);
        if (!mIsClose.get()) {
            recountAndRestart();
        }
        CameraVideoCallback listener = mListener;
        if (listener != null && !isNoSignal) {
            listener.onFrameDataReversionCallBack();
        }
    }

    @Override
    public void engineInitFinish() {
        // Init completion also restarts the watchdog, so the no-frame count starts from engine
        // readiness.
        mEngineInitStatus.compareAndSet(false, true);

        if (!mIsClose.get()) {
            recountAndRestart();
        }
        LogUtil2.i(TAG, " engineInitFinish() ", mEngineInitStatus.get(), " mIsClose.get() ",
                mIsClose.get(), " mEngine == null ", (mEngine == null));
    }

    @Override
    public boolean isEngineNull() {
        LogUtil2.i(TAG, " isEngineNull() >>> ", (mEngine == null));
        return mEngine == null;
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        LogUtil2.i(TAG, "VideoControllerImpl_onConnectionChanged()_state: ", state,
            " reason: ", reason);
        // Only state 2 is forwarded to the listener; other states are just logged.
        if (state == 2) {
            CameraVideoCallback listener = mListener;
            if (listener != null) {
                listener.setRemoteServiceReconnection(state);
            }
        }
    }

    @Override
    public void onJoinRoomSuccess(String roomId, String userId, int elapsed) {
        // On join success, a pending no-signal is cleared and the watchdog restarted, and a
        // remembered SURROUND switch is replayed through the listener.
        mJoinProgressStatus.set(JoinStage.JOINED);
        LogUtil2.i(TAG, "onJoinRoom()_mJoinProgressStatus: ", mJoinProgressStatus.get(),
            " mNoSignalStatus ", mNoSignalStatus.get(), " mIsClose ", mIsClose.get(),
            " mPreSwitchCamera: ", mPreSwitchCamera);
        if (mNoSignalStatus.compareAndSet(true, false)) {
            if (!mIsClose.get()) {
                recountAndRestart();
            }
        }
        if (mPreSwitchCamera == Camera.SURROUND && mListener != null) {
            LogUtil2.i(TAG, "retrySwitchCamera()");
            mListener.retrySwitchCamera();
        }
    }

    @Override
    public void onLeaveRoom(int roomId, int eventTag) {
        LogUtil2.i(TAG, "onLeaveRoom() mJoinProgressStatus：", mJoinProgressStatus.get());
        // Remote views are deleted before returning to READY so that a later join can claim the
        // stage again.
        if (mEngine != null) {
            mEngine.asyncDeleteAllRemoteView(null);
        }
        mJoinProgressStatus.set(JoinStage.READY);
    }

    @Override
    public void onRemoteUserOffline(String userId, int reason) {
        LogUtil2.i(TAG, " onRemoteUserOffline() ");
        // Ids with these prefixes return without touching no-signal; any other id clears it.
        if (userId.startsWith("ADSPhone") ||
                userId.startsWith("1_")) {
            LogUtil2.d(TAG, "Phone User Offline");
            return;
        }
        mNoSignalStatus.compareAndSet(true, false);
        LogUtil2.d(TAG, "Car User Offline");
    }

    @Override
    public void onRemoteUserOnline(String userId) {
        LogUtil2.i(TAG, "onRemoteUserOnline() ");
        // For other ids the remembered target camera, NONE if none, is sent once and consumed, and
        // the watchdog restarts.
        if (mEngine == null) {
            return;
        }

        if (userId.startsWith("ADSPhone") ||
                userId.startsWith("1_")) {
            LogUtil2.i(TAG, "Phone User Online");
            return;
        }

        LogUtil2.i(TAG, "car online switch targetCamera: ", mTargetCamera);
        mEngine.switchCamera(mTargetCamera);
        mTargetCamera = Camera.NONE;
        recountAndRestart();

        LogUtil2.i(TAG, "Car User Online");
    }

    @Override
    public void onRemoteCommandPacket(String userId, CommandOptionBo commandOption) {
        LogUtil2.i(TAG, "车端成功接收到控制指令回调(如切换摄像头指令)：onRemoteCommandPacket() ", commandOption);
        // Only camera commands reach the listener, but any packet, including a null option,
        // restarts the watchdog.
        if (commandOption != null && commandOption.isCameraCommand()) {
            CameraVideoCallback listener = mListener;
            if (listener != null) {
                listener.onSwitchCameraSuccess(commandOption.getTargetCamera());
            }
        }
        recountAndRestart();
    }

    @Override
    public void onFrameVideoChange(Camera previousCamera) {
        LogUtil2.i(TAG, "  onFrameVideoChange() -->>>  ", previousCamera);
        CameraVideoCallback listener = mListener;
        if (listener != null) {
            listener.onFrameVideoChange(previousCamera, TAG + "_onFrameVideoChange");
        }
    }

    @Override
    public void onTextureViewUpdate() {
        CameraVideoCallback listener = mListener;
        if (listener != null) {
            // Listener exceptions are caught and logged so that they do not propagate back into
            // the engine callback.
            try {
                listener.onCreateVideoSuccess();
            } catch (Exception e) {
                LogUtil2.ex(TAG, e, "listener crash");
            }
        }
    }

    @Override
    public void onError(int err, String msg) {
        LogUtil2.e(TAG, "onError() code:", err,
                " msg:", msg);
        // Each engine error is routed to the one-shot failure KPI report.
        handleVideoOpenFailKpi(err);
    }

    @Override
    public void onDecodeFrameSuccess(Camera camera) {
        CameraVideoCallback listener = mListener;
        if (listener != null) {
            listener.onDecodeFrameSuccess(camera);
        }
    }

    @Override
    public void onSwitchCameraFailed() {
        // Same one-step read and clear as for frames: a failure that ends no-signal is not shown
        // to the listener.
        boolean isNoSignal = mNoSignalStatus.compareAndSet(true, false);
        LogUtil2.i(TAG, "isSwitchCameraFailed()_isNoSignal：", isNoSignal);
        if (!isNoSignal && mListener != null) {
            mListener.notifySwitchCameraFailedShowVideo();
        }
    }

    private void handleVideoOpenFailKpi(int errCode) {
        // Reports the error code only while armed, then disarms, so repeated errors produce one
        // report.
        if (mIsStartVideoWaitSuccess) {
            FailureReasonPropertiesDto kpiPropertiesDto = new FailureReasonPropertiesDto();
            kpiPropertiesDto.setFailureReason(errCode);
            UAvpModule.serviceManagement().kpiReport("30313",
                    kpiPropertiesDto, "failed");
            mIsStartVideoWaitSuccess = false;
        }
    }

    private void recountAndRestart() {
        // The timer is null after close, so watchdog restarts after close do nothing.
        if (mNoSignalTimer == null) {
            return;
        }
        mNoSignalTimer.recountAndRestart();
    }

    private void removeListener() {
        LogUtil2.i(TAG, "removeListener ", mListener);
        mListener = null;
    }

    // Static and nulled by finishTimer; a new controller built by getInstance assigns a new timer
    // in its constructor.
    private static volatile CountTimer mNoSignalTimer;

    private void finishTimer() {
        LogUtil2.i(TAG, "finishTimer ", mNoSignalTimer == null);
        if (mNoSignalTimer == null) {
            return;
        }
        mNoSignalTimer.finish();
        mNoSignalTimer = null;
    }

    /**
     * 获取视频实例
     *
     * @return VideoControllerImpl
     */
    public static VideoControllerImpl getInstance() {
        // The volatile field plus the second check under the lock ensure only one instance is
        // built when threads race.
        if (sVideoControllerImpl == null) {
            synchronized (OBJECT) {
                if (sVideoControllerImpl == null) {
                    LogUtil2.i(TAG, " VideoControllerImpl getInstance() ");
                    sVideoControllerImpl = new VideoControllerImpl();
                }
            }
        }
        return sVideoControllerImpl;
    }

    /**
     * JoinRoom State
     */
    public enum JoinStage {
        /**
         * READY
         */
        READY,

        /**
         * 正在join room
         */
        PROCESSING,

        /**
         * Joined Room
         */
        JOINED
    }

    // 无视频帧计时回调
    public class NoSignalTimerListener implements CountTimer.TimerListener {
        private NoSignalTimerListener() {
        }

        /**
         * Static entry point that runs the controller's private join.
         */
        public static void joinRoom2(VideoControllerImpl controller) {
            controller.join();
        }

        @Override
        public void onCount(CountTimer timer, int count) {
            CameraVideoCallback listener = mListener;
            boolean isNoFrameListener = listener != null && !mIsClose.get();
            boolean isJoined = (mJoinProgressStatus.get() == JoinStage.JOINED);

            // Counts at or above the total are ignored.
            if (count >= TIMER_COUNT_TOTAL) {
                return;
            }

            // On counts divisible by three the listener is told if the app is resumed and
            // no-signal is flagged; if not joined, a rejoin is attempted. Example: count 24 runs
            // this branch and the eight-count branch.
            if (isNoFrameListener && (count % 3 == 0)) {
                LogUtil2.i(TAG, "3 second no frame data, notify car to join room");
                if (mIsAppOnResume) {
                    listener.onNoFrameDataReceiveCallBack();
                }
                mNoSignalStatus.compareAndSet(false, true);

                if (!isJoined && mIsAppOnResume) {
                    final JoinStage joiningStage = JoinStage.PROCESSING;
                    final JoinStage readyStage = JoinStage.READY;
                    // Resets a PROCESSING stage to READY so that join's READY-to-PROCESSING claim
                    // can succeed again.
                    while (!mJoinProgressStatus.compareAndSet(joiningStage, readyStage)
                            && (mJoinProgressStatus.get() == joiningStage)) {
                        // 自旋直到状态切换完成
                    }

                    if (NetWorkUtil.isConnectedNetwork()) {
                        LogUtil2.i(TAG, "3 second no frame data, network ok, notify phone to join room");
                        // The join is posted to the main thread only when a network connection is
                        // reported.
                        ThreadUtils.runOnMain(() -> join());
                    }
                }
            }

            // On counts divisible by eight, while joined and resumed, the listener is asked to
            // restart the engine; isJoined is the snapshot from the start of the count.
            if (isNoFrameListener && (count % 8 == 0) && isJoined && mIsAppOnResume) {
                LogUtil2.i(TAG, "8秒没有收到视频帧，C++回调异常，现在重新创建引擎：VideoControllerImpl_onCount");
                listener.appRestartEngine();
            }
        }

        @Override
        public void onDone(@NonNull CountTimer countTimer) {
            LogUtil2.i(TAG, "NoSignalTimerListener_onDone() : ", countTimer.getCount(),
                    mNoSignalStatus.get());
            // When the timer finishes, the stream is marked as having no signal.
            mNoSignalStatus.compareAndSet(false, true);
        }
    }
}
