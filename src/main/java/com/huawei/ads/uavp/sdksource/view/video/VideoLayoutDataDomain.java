/*
 * Keeps the shared state of a remote camera video view and drives a VideoController for it. The
 * single instance from getInstance receives controller callbacks and network events. It tracks the
 * camera page shown, whether the surround view is enlarged, and the camera of the latest decoded
 * frame. UI calls such as open, touchChangeCamera and setFullSurround are turned into controller
 * commands, and results come back through onCreateVideoSuccess, onFrameVideoChange and the other
 * callbacks. Each change is published as a new VideoLayoutViewEntity to every registered
 * RoundCornerVideoLayout that is still reachable, and deferred steps are posted to the main thread
 * as VideoLayoutRunnable instances.
 */
package com.huawei.ads.uavp.sdksource.view.video;

import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.VideoController;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.VideoControllerImplV2;
import com.huawei.ads.embed.CameraVideoCallback;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.NetStateListener;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.sdksource.widget.RoundCornerVideoLayout;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.enums.UAvpRealState;
import com.huawei.ads.uavp.uavpbase.utils.SharedPreferencesUtil;
import com.huawei.ads.uavp.uavpbase.utils.network.NetWorkUtil;
import com.huawei.ads.uavp.video.controller.impl.VideoControllerImpl;

import app.core.IndexedRunnable;
import app.core.VideoLayoutRunnable;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoLayoutDataDomain implements CameraVideoCallback, NetStateListener {
    /**
     * Camera last requested or shown; null means none is recorded, which lets switchCamera and
     * onCreateVideoSuccess send a fresh switch.
     */
    public Camera mCurrentCamera;

    /**
     * Set by every non-null switchCamera call, even when the switch is then skipped; here it is
     * only read for logging.
     */
    public Camera mTargetCamera;

    /**
     * Set by handleKpiTag and cleared after the first successful open is reported, so each tag
     * yields at most one success report.
     */
    public boolean isStartVideoWaitSuccess = false;

    /**
     * 页面索引，默认正前方
     */
    public static final int DEFAULT_CAMERA_IDX = 0;

    private static final String TAG = "VideoStateViewModel";

    private static final String REMOTE_VIDEO_NET_STATE = "remoteVideoState";

    /**
     * Gap in milliseconds between two frame-data callbacks beyond which
     * onFrameDataReversionCallBack treats the data as resumed after a pause.
     */
    private static final Long DATA_FRAME_INTERVAL = 2000L;

    /**
     * Vertical swipe threshold for touchChangeCamera: 30dp converted to pixels once, when the
     * class loads.
     */
    private static final int SCROLL_DISTANCE = DisplayUtils.dp2px(30.0F);

    /**
     * 页面排序 前、后、环
     */
    public int mPageIndex = DEFAULT_CAMERA_IDX;

    /**
     * 相机方位顺序
     */
    public final Camera[] mCamera = {Camera.FRONT, Camera.BACK, Camera.SURROUND};

    /**
     * 环视是否是放大画面
     */
    public boolean mIsFullSurround = false;

    /**
     * 标志当前可以正常开启
     */
    public boolean mIsCurrFrameNormal = false;

    /**
     * 解码帧的编码
     */
    public volatile int mCurrentCameraFrame = -1;

    /**
     * 当前相机状态
     */
    public UAvpRealState mCurrentRealState = UAvpRealState.OFF;

    /**
     * 上一次帧数据回调时间
     */
    public long mPreFrameDataTime = 0;

    /**
     * 是否强制放大环视
     */
    public boolean isSlotV2ForceFull = false;

    /**
     * Null until initListenerBind runs, and set back to null by every close path, so each use is
     * guarded.
     */
    private VideoController mController;

    /**
     * 是否有网络连接
     */
    private boolean mIsCurrNetworkAvailable = true;

    private String mVideoUserId;

    /**
     * Cleared each time open hands the user id to an already bound controller.
     */
    private final AtomicBoolean mIsFinishVideo = new AtomicBoolean(false);

    /**
     * The nested holder defers creating the instance until getInstance first loads it, and the
     * JVM's class initialization makes that creation happen once across threads.
     */
    public static class Holder {
        private static final VideoLayoutDataDomain INSTANCE = new VideoLayoutDataDomain();

        private Holder() {
        }
    }

    public static VideoLayoutDataDomain getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Registers with NetWorkUtil so onNetLost and onNetAvailable keep mIsCurrNetworkAvailable
     * current; every construction adds one more listener.
     */
    public VideoLayoutDataDomain() {
        NetWorkUtil.addListener(this);
    }

    public Camera[] getmCamera() {
        return mCamera;
    }

    public Camera getmCurrentCamera() {
        return mCurrentCamera;
    }

    public int getmCurrentCameraFrame() {
        return mCurrentCameraFrame;
    }

    public UAvpRealState getmCurrentRealState() {
        return mCurrentRealState;
    }

    public int getmPageIndex() {
        return mPageIndex;
    }

    public boolean ismIsCurrNetworkAvailable() {
        return mIsCurrNetworkAvailable;
    }

    public boolean ismIsFullSurround() {
        return mIsFullSurround;
    }

    /**
     * Asks all views to reset their video size, then posts the next init step 200 ms later on the
     * main thread.
     */
    public void initVideo() {
        LogUtil2.i(TAG, "initVideo() ", mCurrentRealState);
        VideoLayoutViewEntity data = new VideoLayoutViewEntity();
        data.setNeedResetVideoViewParamSize(true);
        triggerViewEntityUpdate(data);

        ThreadUtils.runOnMain(new VideoLayoutRunnable(this, 0), 200);
    }

    /**
     * With no controller bound, nothing is called, so the callback is never invoked.
     */
    public void leave(Callback3<Integer> qc1, boolean flag) {
        LogUtil2.i(TAG, "RoundCornerVideoLayout leave:", flag, " mController == null ", mController == null);
        if (mController != null) {
            mController.leave(qc1, flag);
        }
    }

    /**
     * closeController is passed as the leave callback so the controller is closed only after leave
     * reports back; the stored remote state is reset to 0.
     */
    public void leaveAndClose() {
        LogUtil2.i(TAG, " leaveAndClose >>>");
        this.leave(this::closeController, true);
        RtsaMessageSender.getInstance().removeTextureViewActionCallBack();
        ThreadUtils.runOnMain(new VideoLayoutRunnable(this, 6));
        SharedPreferencesUtil.put(REMOTE_VIDEO_NET_STATE, 0);
    }

    /**
     * The retry action is chained: leave, then closeAndRetry closes the controller with the
     * callback, which runs once the close completes.
     */
    public void leaveCloseAndRetry(SimpleCallback2 callback) {
        LogUtil2.i(TAG, " leaveCloseAndRetry >>>");
        if (callback == null) {
            LogUtil2.e(TAG, "ERROR!!!!, please fix, cannot be null");
        }
        this.leave(integer -> closeAndRetry(callback, integer), true);
        SharedPreferencesUtil.put(REMOTE_VIDEO_NET_STATE, 0);
    }

    public void networkRecoverAction() {
        LogUtil2.i(TAG, " networkRecoverAction() ");
        ThreadUtils.runOnMain(new VideoLayoutRunnable(this, 4), 500);
    }

    public void setmCurrentRealState(UAvpRealState mCurrentRealState) {
        this.mCurrentRealState = mCurrentRealState;
    }

    /**
     * Frame state is reset before the views are told to init and add the decoder view; without a
     * bound controller it falls back to initVideo instead of opening.
     */
    public void open() {
        LogUtil2.i(TAG, "RoundCornerVideoLayout open");
        mIsCurrFrameNormal = false;
        VideoLayoutViewEntity data = new VideoLayoutViewEntity();
        data.setNeedCallVideoInit(true);
        data.setCallVideoStatus(true);
        data.setAddDecoderView(true);
        triggerViewEntityUpdate(data);
        if (mController != null) {
            mIsFinishVideo.set(false);
            mController.open(mVideoUserId);
        } else {
            initVideo();
        }
    }

    /**
     * Example with a 30dp threshold: dragging down 40dp from page 0 decrements to -1, and (-1 + 3)
     * % 3 = 2 wraps to surround. Smaller moves keep the page but still call updateStatus.
     */
    public void touchChangeCamera(float currY, float beforeY) {
        if (currY - beforeY > SCROLL_DISTANCE) {
            mPageIndex--;
        } else if (beforeY - currY > SCROLL_DISTANCE) {
            mPageIndex++;
        }
        mPageIndex = (mPageIndex + mCamera.length) % mCamera.length;
        updateStatus();
    }

    /**
     * Order of checks matters: a null camera is ignored, the target is recorded, then a missing
     * controller stops the call before any state changes.
     */
    public void switchCamera(Camera nextCamera) {
        if (nextCamera == null) {
            return;
        }
        mTargetCamera = nextCamera;
        LogUtil2.i(TAG, "switchCamera()_", mCurrentCamera == null ? "null" : mCurrentCamera.mId, "_",
                mIsCurrFrameNormal);
        if (mController == null) {
            LogUtil2.i(TAG, "mController is null");
            return;
        }
        // Surround to surround: setFullSurround cleared the current camera and surround frames are
        // already arriving, so only the view is enlarged through onFrameVideoChange and no command
        // is sent.
        if (mCurrentCamera == null && mIsFullSurround && nextCamera.mId == mCamera[2].mId &&
                mIsCurrFrameNormal && (mCurrentCameraFrame == mCamera[2].mId)) {
            LogUtil2.i(TAG, "环视切环视，不发指令，只放大视频视图");
            onFrameVideoChange(nextCamera, "switchCamera");
            return;
        }
        // Asking for the camera already current is a no-op, so repeated swipes or taps send no
        // duplicate commands.
        if (mCurrentCamera != null && mCurrentCamera.mId == nextCamera.mId) {
            return;
        }
        // The current camera is set before the controller confirms, so a second request for the
        // same camera is skipped even while the first switch is pending.
        mCurrentCamera = nextCamera;
        mController.switchCamera(nextCamera);
        VideoLayoutViewEntity data = new VideoLayoutViewEntity();
        data.setShowLoading(true);
        triggerViewEntityUpdate(data);
    }

    /**
     * Shows the camera for mPageIndex; the index must already be within 0 to 2.
     */
    public void updateStatus() {
        LogUtil2.i(TAG, "RoundCornerVideoLayout updateStatus mPageIndex:", mPageIndex);
        switchCamera(mCamera[mPageIndex]);
    }

    /**
     * index must be 0 to 2; any other value throws ArrayIndexOutOfBoundsException after mPageIndex
     * has already been changed.
     */
    public void switchCameraByIdx(int index) {
        LogUtil2.i(TAG, "RoundCornerVideoLayout switchSurroundCamera");
        mPageIndex = index;
        Camera nextCamera = mCamera[index];
        switchCamera(nextCamera);
    }

    /**
     * 设置环视视图是否全屏
     *
     * @param isFull 是否全屏
     */
    public void setFullSurround(boolean isFull) {
        // Enlarging forces the surround page. If the page index already equals the surround camera
        // id, the current camera is cleared so switchCamera's same-camera check does not stop the
        // call. Shrinking resets to the front page only when the view was enlarged.
        LogUtil2.i(TAG, "setFullSurround: ", isFull);
        if (isFull) {
            if (mPageIndex == mCamera[2].mId) {
                mCurrentCamera = null;
            }
            mPageIndex = 2;
        } else if (mIsFullSurround) {
            mPageIndex = DEFAULT_CAMERA_IDX;
        }
        mIsFullSurround = isFull;
        updateStatus();
    }

    /**
     * 视频开启重试，重新拉流
     */
    public void startVideoFrameRetry() {
        // Read into a local so the null check and the call use the same reference even if
        // mController is reset meanwhile.
        VideoController videoController = mController;
        if (videoController != null) {
            videoController.startVideoFrameRetry();
        }
    }

    /**
     * 需要全屏时重新放大环视
     */
    @Override
    public void retrySwitchCamera() {
        // Re-enlarges surround only when the real state asks for full video or the slot forces it.
        if (mCurrentRealState.isShowFullVideo() || isSlotV2ForceFull) {
            LogUtil2.i(TAG, "[video] retrySwitchCamera isSlotV2ForceFull is ", isSlotV2ForceFull);
            setFullSurround(true);
        }
    }

    /**
     * 网络可用时，尝试重连
     */
    @Override
    public void appRestartEngine() {
        // Without network no retry is started; a later onNetAvailable or
        // setRemoteServiceReconnection can trigger recovery.
        LogUtil2.i(TAG, " appRestartEngine()_1 ", mCurrentRealState, " mIsCurrNetworkAvailable ", mIsCurrNetworkAvailable);
        if (mIsCurrNetworkAvailable) {
            leaveCloseAndRetry(this::restartEngineOnMain);
        }
    }

    /**
     * Closes the controller without a callback, posts a main-thread task, and drops the reference
     * so a later open goes through initVideo.
     */
    public void destroyVideoPlayer() {
        LogUtil2.i(TAG, " destroyVideoPlayer()_mController is null ", mController == null);

        if (mController != null) {
            mController.close(null);
        }
        ThreadUtils.runOnMain(new IndexedRunnable(18));
        mController = null;
    }

    /**
     * 以下静态入口供回调分发类调用
     */
    public static void invokeRemoveTextureViewCallback() {
        removeTextureViewCallback();
    }

    public static void invokeRestartEngineWithLoading(VideoLayoutDataDomain domain) {
        domain.restartEngineWithLoading();
    }

    public static void invokeOpenVideoAfterInit(VideoLayoutDataDomain domain) {
        domain.openVideoAfterInit();
    }

    public static void invokeSwitchToPageCamera(VideoLayoutDataDomain domain) {
        domain.switchToPageCamera();
    }

    public static void invokeCloseController(VideoLayoutDataDomain domain, Integer integer) {
        domain.closeController(integer);
    }

    public static void invokeHandleFrameVideoChange(VideoLayoutDataDomain domain, Camera camera, String type) {
        domain.handleFrameVideoChange(camera, type);
    }

    public static void invokeRestartEngineOnMain(VideoLayoutDataDomain domain) {
        domain.restartEngineOnMain();
    }

    public static void invokeReconnectRemoteService(VideoLayoutDataDomain domain) {
        domain.reconnectRemoteService();
    }

    public static void invokeRetryOnNetAvailable(VideoLayoutDataDomain domain) {
        domain.retryOnNetAvailable();
    }

    public static void invokeRecoverNetwork(VideoLayoutDataDomain domain) {
        domain.recoverNetwork();
    }

    public static void invokeMarkNeedDestroy(VideoLayoutDataDomain domain) {
        domain.markNeedDestroy();
    }

    public static void invokeCloseAndRetry(VideoLayoutDataDomain domain, SimpleCallback2 callback, Integer integer) {
        domain.closeAndRetry(callback, integer);
    }

    // 供 VideoLayoutRunnable 调用的静态桥接方法
    public static void openVideoAfterInit(VideoLayoutDataDomain domain) {
        domain.openVideoAfterInit();
    }

    public static void restartEngineWithLoading(VideoLayoutDataDomain domain) {
        domain.restartEngineWithLoading();
    }

    public static void switchToPageCamera(VideoLayoutDataDomain domain) {
        domain.switchToPageCamera();
    }

    public static void retryOnNetAvailable(VideoLayoutDataDomain domain) {
        domain.retryOnNetAvailable();
    }

    public static void recoverNetwork(VideoLayoutDataDomain domain) {
        domain.recoverNetwork();
    }

    public static void reconnectRemoteService(VideoLayoutDataDomain domain) {
        domain.reconnectRemoteService();
    }

    public static void markNeedDestroy(VideoLayoutDataDomain domain) {
        domain.markNeedDestroy();
    }

    /**
     * Shows loading over a cleared view so no stale frame remains visible.
     */
    private void markNeedDestroy() {
        VideoLayoutViewEntity data = new VideoLayoutViewEntity();
        data.setShowLoading(true);
        data.setClearView(true);
        triggerViewEntityUpdate(data);

        LogUtil2.i(TAG, "need Destroy");
    }

    /**
     * The leave result is ignored; the callback goes to close so the retry runs after closing, and
     * the reference is dropped so the next init binds again.
     */
    private void closeAndRetry(SimpleCallback2 callback, Integer ignore) {
        LogUtil2.i(TAG, " do restartRetry >>>");
        if (mController != null) {
            mController.close(callback);
        }
        mController = null;
    }
    /**
     * Shows loading on a cleared view and restarts init; the last camera is sent again only if a
     * controller is still bound at this moment.
     */
    private void recoverNetwork() {
        VideoLayoutViewEntity data = new VideoLayoutViewEntity();
        data.setShowLoading(true);
        data.setClearView(true);
        triggerViewEntityUpdate(data);

        initVideo();

        if (mController != null) {
            mController.switchCamera(mCurrentCamera);

        }
    }
    private void switchToPageCamera() {
        switchCamera(mCamera[mPageIndex]);
    }

    /**
     * Leave callback: the result code is ignored and the controller is closed and dropped.
     */
    private void closeController(Integer ignore) {
        if (mController != null) {
            mController.close(null);
        }
        mController = null;
    }
    /**
     * Binding first makes open take its controller branch instead of calling initVideo again.
     */
    private void openVideoAfterInit() {
        initListenerBind();
        open();
    }
    private void restartEngineWithLoading() {
        VideoLayoutViewEntity data = new VideoLayoutViewEntity();
        data.setShowLoading(true);
        data.setClearView(true);
        triggerViewEntityUpdate(data);

        initVideo();
    }
    /**
     * Callback for appRestartEngine's retry: moves the restart onto the main thread.
     */
    private void restartEngineOnMain() {
        ThreadUtils.runOnMain(new VideoLayoutRunnable(this, 1));
    }
    private static void removeTextureViewCallback() {
        RtsaMessageSender.getInstance().removeTextureViewActionCallBack();
    }

    @Override
    public void notifySwitchCameraFailedShowVideo() {
        LogUtil2.i(TAG, "notifySwitchCameraFailedShowVideo(): ");
    }

    @Override
    public void onCreateVideoSuccess() {
        LogUtil2.i(TAG, "RoundCornerVideoLayout onCreateVideoSuccess");
        handleVideoOpenSuccessKpi();
        VideoLayoutViewEntity data = new VideoLayoutViewEntity();
        data.setAddDecoderView(true);
        triggerViewEntityUpdate(data);
        if (mCurrentCamera == null) {
            if (mPageIndex < mCamera.length && mPageIndex >= 0) {
                Camera camera = mCamera[mPageIndex];
                mCurrentCamera = camera;
                if (mController != null) {
                    mController.switchCamera(camera);
                }
            } else {
                LogUtil2.e(TAG, "onCreateVideoSuccess failed to make current index=" + mPageIndex);
                return;
            }
        }
        LogUtil2.i(TAG, "RoundCornerVideoLayout onCreateVideoSuccess success mPageIndex: ", mPageIndex);
    }

    public void setSlotV2ForceFull(boolean isForce){
        this.isSlotV2ForceFull = isForce;
    }

    /**
     * Reports only while the tag from handleKpiTag is set, then clears it so later opens do not
     * report again.
     */
    private void handleVideoOpenSuccessKpi() {
        if (isStartVideoWaitSuccess) {
            FailureReasonPropertiesDto push = new FailureReasonPropertiesDto();
            push.setFailureReason(0);
            UAvpModule.serviceManagement().kpiReport("30313", push, "success");
            isStartVideoWaitSuccess = false;
        }
    }

    /**
     * Marks the pending wait here and in VideoControllerImpl so the next success can be reported.
     */
    public void handleKpiTag() {
        isStartVideoWaitSuccess = true;
        VideoControllerImpl.getInstance().setStartVideoWaitSuccess(true);
    }

    @Override
    public void onSwitchCameraSuccess(Camera camera) {
        LogUtil2.i(TAG, "RoundCornerVideoLayout onSwitchCameraSuccess camera：", camera.mId,
                " mTargetCamera.mid: ", mTargetCamera == null ? "mTargetCamera is null" : mTargetCamera.mId,
                " mCurrentCamera.mid: ", mCurrentCamera == null ? " mCurrentCamera is null " : mCurrentCamera.mId);
        VideoLayoutViewEntity data = new VideoLayoutViewEntity();
        data.setAddDecoderView(true);
        triggerViewEntityUpdate(data);
    }

    @Override
    public void onDecodeFrameSuccess(Camera camera) {
        // Logging is sampled. A frame is forwarded when a view is loading, when its camera differs
        // from the current one, or when the previous handling asked for another frame.
        LogUtil2.filterRandom("i", 60, TAG, "onDecodeFrameSuccess() -->> ", camera, " - ", mCurrentCamera, " ",
                hashCode(), "  " + container.isEmpty());
        boolean isLoading = isLoadingStatus();
        if (isLoading || (!isLoading && camera != mCurrentCamera)
                || mNeedNextFrame) {
            LogUtil2.i(TAG, "succeed to onDecodeFrameSuccess");
            onFrameVideoChange(camera, "onDecodeFrameSuccess");
        }
    }

    @Override
    public void onFrameVideoChange(Camera camera, String type) {
        mIsCurrFrameNormal = true;
        mCurrentCameraFrame = camera.mId;
        ThreadUtils.runOnMain(() -> handleFrameVideoChange(camera, type));
    }

    @Override
    public void onNetLost() {
        LogUtil2.i(TAG, "network — onNetLost()_");
        mIsCurrNetworkAvailable = false;
    }

    private int mCurrentRemoteNetState = 0;

    @Override
    public void onNetAvailable() {
        mIsCurrNetworkAvailable = true;
        mCurrentRemoteNetState = SharedPreferencesUtil.getInteger(REMOTE_VIDEO_NET_STATE, 0);
        LogUtil2.i(TAG, "network — onNetAvailable()_", mCurrentRemoteNetState);
        if (mCurrentRemoteNetState == 2) {
            SharedPreferencesUtil.put(REMOTE_VIDEO_NET_STATE, 0);
            ThreadUtils.runOnMain(new VideoLayoutRunnable(this, 3));
        }
    }

    /**
     * After leaving and closing, recoverNetwork restarts the view and camera.
     */
    private void retryOnNetAvailable() {
        leaveCloseAndRetry(this::recoverNetwork);
    }

    /**
     * After leaving and closing, restartEngineWithLoading restarts init behind a loading view.
     */
    private void reconnectRemoteService() {
        leaveCloseAndRetry(this::restartEngineWithLoading);
    }

    @Override
    public void setRemoteServiceReconnection(int netState) {
        SharedPreferencesUtil.put(REMOTE_VIDEO_NET_STATE, netState);
        if (mIsCurrNetworkAvailable) {
            ThreadUtils.runOnMain(new VideoLayoutRunnable(this, 5));
        }
        LogUtil2.i(TAG, "setRemoteServiceConnection()_netState: ", netState,
                " mIsCurrNetworkAvailable ", mIsCurrNetworkAvailable);
    }

    /**
     * Long.MAX_VALUE marks that no frame timing has started for the current camera.
     */
    private long mFrameStartTimeOfOneCamera = Long.MAX_VALUE;

    /**
     * Set when a later decoded frame must still be handled; onDecodeFrameSuccess checks it from
     * the decoder thread.
     */
    private volatile boolean mNeedNextFrame = false;

    /**
     * Maps the camera to a page: FRONT or NONE gives 0, BACK gives 1, anything else gives 2
     * (surround). The previous page and enlarge flag are saved to detect a change.
     */
    private void handleFrameVideoChange(Camera camera, String type) {
        LogUtil2.i(TAG, "succeed to onFrameVideoChange");
        mCurrentCamera = camera;
        int prevPageIndex = mPageIndex;
        boolean prevFullSurround = mIsFullSurround;

        LogUtil2.i(TAG, "onFrameVideoChange() -> ", camera, " mPageIndex ", mPageIndex, " mIsFullSurround ",
                mIsFullSurround, " - ", type);

        if (camera == Camera.FRONT || camera == Camera.NONE) {
            mPageIndex = 0;
            mIsFullSurround = false;
        } else if (camera == Camera.BACK) {
            mPageIndex = 1;
            mIsFullSurround = false;
        } else {
            mPageIndex = 2;
            if (mCurrentRealState.isShowFullVideo() || isSlotV2ForceFull) {
                LogUtil2.i(TAG, "[video] onFrameVideoChange isSlotV2ForceFull is ", isSlotV2ForceFull);
                mIsFullSurround = true;
            }
        }

        VideoLayoutViewEntity data = new VideoLayoutViewEntity();

        // A controller frame change starts the timer and asks for another frame, so the next
        // onDecodeFrameSuccess passes its filter.
        if ("VideoControllerImpl_onFrameVideoChange".equals(type)) {
            mFrameStartTimeOfOneCamera = System.currentTimeMillis();

            data.setMakeSureCarPngShowCurrect(true);
            mNeedNextFrame = true;
        } else if ("onDecodeFrameSuccess".equals(type)) {
            // Example: the timer starts at t; a frame at t + 30 stays hidden and asks for another;
            // one at t + 50 exceeds 40 ms, so the video is shown and no more frames are requested.
            if (mFrameStartTimeOfOneCamera == Long.MAX_VALUE) {
                mFrameStartTimeOfOneCamera = System.currentTimeMillis();
            }

            // 同一相机出帧超过 40ms 后才显示视频，否则继续等待下一帧
            if (System.currentTimeMillis() - mFrameStartTimeOfOneCamera > 40L) {
                data.setVideoVisible(true);

                mNeedNextFrame = false;
            } else {
                mNeedNextFrame = true;
            }

            data.setMakeSureCarPngShowCurrect(true);
        } else {
            // Any other source resets the timer so the next camera starts timing again.
            mFrameStartTimeOfOneCamera = Long.MAX_VALUE;
        }

        // True only when the page or the enlarge flag changed; for example, a BACK frame while on
        // page 0 moves to page 1 and sets it.
        data.setFullCameraChange(prevPageIndex != mPageIndex || prevFullSurround != mIsFullSurround);

        triggerViewEntityUpdate(data);
    }

    @Override
    public void onSignalFail() {
    }

    @Override
    public void onFrameDataReversionCallBack() {
        long currTime = System.currentTimeMillis();
        if ((mPreFrameDataTime > 0) && ((currTime - mPreFrameDataTime) > DATA_FRAME_INTERVAL)) {
            LogUtil2.i(TAG, "onFrameDataReversionCallBack()_currTime : ", currTime);
            ThreadUtils.runOnMain(new VideoLayoutRunnable(this, 2));
        }
        mPreFrameDataTime = currTime;
    }

    @Override
    public void onNoFrameDataReceiveCallBack() {
        LogUtil2.i(TAG, "onNoFrameDataReceiveCallBack notify car rejoin room");
        // When no frames arrive, the vehicle side is sent the open-video command again.
        UAvpModule.sendCommand(Command.AVP_VIDEO_OPEN);
    }

    /**
     * 初始化控制器并绑定监听
     */
    public void initListenerBind() {
        // The flag picks which controller singleton is bound; setting this as listener routes its
        // callbacks here, and calling again just rebinds.
        final boolean flag = VpdUtils.useRtcV2;
        if (flag) {
            mController = VideoControllerImplV2.getInstance();
        } else {
            mController = VideoControllerImpl.getInstance();
        }
        mController.setListener(this);
    }

    /**
     * 初始化视频布局数据
     */
    public void initVideoLayoutData() {
        // Reads the current connectivity and stored remote state instead of waiting for the next
        // network event.
        mIsCurrNetworkAvailable = NetWorkUtil.isConnectedNetwork();
        mCurrentRemoteNetState = SharedPreferencesUtil.getInteger(REMOTE_VIDEO_NET_STATE, 0);
    }

    public void setmVideoUserId(String videoUserId) {
        this.mVideoUserId = videoUserId;
    }

    @Override
    public void resetVideoInitState() {
        VideoLayoutViewEntity data = new VideoLayoutViewEntity();
        data.setNeedCallVideoInit(true);
        data.setCallVideoStatus(false);
        triggerViewEntityUpdate(data);
    }

    @Override
    public void isAppOnResume(boolean onResume) {
        if (mController != null) {
            mController.isAppOnResume(onResume);
        }
    }

    /**
     * Weak references let a registered layout be garbage collected without removal; keys are
     * nicknames, so registering the same name again replaces the entry.
     */
    private final Map<String, WeakReference<RoundCornerVideoLayout>> container = new ConcurrentHashMap<>();

    public void registerRoundCornerVideoLayout(String nickName, RoundCornerVideoLayout layout) {
        LogUtil2.i(TAG, "[video] registerRoundCornerVideoLayout ", nickName);
        container.put(nickName, new WeakReference<>(layout));
    }

    public void removeRoundCornerVideoLayout(String nickName) {
        LogUtil2.i(TAG, "[video] removeRoundCornerVideoLayout ", nickName);
        container.remove(nickName);
    }

    /**
     * Sends the same entity to each live layout; collected references are skipped but stay in the
     * map.
     */
    private void triggerViewEntityUpdate(VideoLayoutViewEntity entity) {
        for (WeakReference<RoundCornerVideoLayout> value : container.values()) {
            RoundCornerVideoLayout roundCornerVideoLayout = value.get();
            if (roundCornerVideoLayout != null) {
                roundCornerVideoLayout.triggerVideoUpdate(entity);
            }
        }
    }

    /**
     * True as soon as any live layout reports loading; with no live layouts it is false.
     */
    private boolean isLoadingStatus() {
        for (WeakReference<RoundCornerVideoLayout> value : container.values()) {
            RoundCornerVideoLayout roundCornerVideoLayout = value.get();
            if (roundCornerVideoLayout != null && roundCornerVideoLayout.isLoadingStatus()) {
                return true;
            }
        }
        return false;
    }
}
