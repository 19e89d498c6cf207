/*
 * Receives RTSA engine callbacks and turns them into remote video shown inside a FrameLayout.
 * Users are tracked by id as they go online and offline. When a user's video starts, the current
 * view is torn down, and a decoding texture view is created, bound to that user and added to the
 * frame through the main-looper handler. Each incoming frame is copied and checked against a
 * vision marker in its metadata, then handed to the current user's view. A valid frame drives the
 * live-video flag, a one-time success KPI and an optional snapshot. Join, command and frame events
 * restart a 3-second room check, which only runs once an RtsaCallBack is set.
 */
package com.huawei.ads.sdk.epa.service;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.huawei.ads.embed.KpiReporter;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.glrender.GLRenderProxy;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.utils.AdsParamUtil;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.DisplayUtil;
import com.huawei.ads.rtsa.RTSAEngine;
import com.huawei.ads.rtsa.RTSAEngineCallback;
import com.huawei.ads.rtsa.RTSAJni;
import com.huawei.ads.rtsa.data.video.FrameVideoOption;
import com.huawei.ads.rtsa.data.video.VideoFrameDataBo;
import com.huawei.ads.sdk.epa.data.rtc.RTSAUser;
import com.huawei.ads.sdk.epa.service.observer.EPAObserver;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.DecodeTextureView;
import com.huawei.ads.sdk.utils.AdsBimapUtils;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public class RtsaEngineHandler implements RTSAEngineCallback {
    private static final String IPM_VISION = "02";
    private static final String SCENE_NAME = "Epa_Scene";
    /**
     * Holds the view currently attached to epaViewFrame. It is swapped with compareAndSet, so
     * create and delete each replace only the value they read.
     */
    private final AtomicReference<DecodeTextureView> mCurrentView = new AtomicReference<>();
    /**
     * An entry lives from onRemoteUserOnline until onRemoteUserOffline. A repeated online call for
     * the same id replaces the entry with a fresh user that has no view.
     */
    private final Map<String, RTSAUser> rtsaUsers = new HashMap<>();
    public FrameLayout epaViewFrame;
    private RtsaCallBack rtsaCallBack;
    private String roomId;
    /**
     * Set by open and read by the frame callback. close does not clear it, so later frames for a
     * closed user are dropped because its view is null.
     */
    private RTSAUser mCurrentRemoteUser;
    /**
     * Bound to the main looper, so view creation, view deletion and the room check all run on the
     * UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * 每3秒重复执行的房间检测任务
     */
    public final Runnable requestRoomInfoRunnable = new Runnable() {
        @Override
        public void run() {
            if (rtsaCallBack != null) {
                AdsLogUtil.i("RTSAEngineCallback", "notify car join room");
            }
            // Reposts itself, so once started it runs every 3 s until removeRtsaDetect or
            // startRoomCheck removes it. A null callback only skips the log line.
            mHandler.postDelayed(this, 3000L);
        }
    };

    /**
     * Set on the first valid frame, so the success KPI is sent once per handler.
     * doDeleteRemoteView reports a failure only while this is still false.
     */
    public boolean kpiCheck = false;

    public void asyncCreateRemoteView(String userId) {
        AdsLogUtil.i("RTSAEngineCallback", "asyncCreateRemoteView start:" + userId);
        // The handler runs posts in order, so a create posted after a delete always sees the
        // delete done.
        this.mHandler.post(() -> doCreateRemoteView(userId));
    }

    public void asyncDeleteRemoteView(String userId) {
        AdsLogUtil.i("RTSAEngineCallback", "asyncDeleteRemoteView start");
        this.mHandler.post(() -> doDeleteRemoteView(userId));
    }

    @Override
    public void onError(int error, String message) {
        // Only error code 603 is reported, as a one-time failure KPI; every other error is
        // ignored.
        if (error == 603) {
            KpiReporter.kpiReportOnlyOne(
                    "30701", "result", "failed", "failureReason",
                    3);
        }
    }

    @Override
    public void onJoinRoomSuccess(String s, String roomId, int i) {
        AdsLogUtil.d("RTSAEngineCallback", "join room success, roomId is " + roomId);
        // Stored so that each user created later in onRemoteUserOnline carries this room id.
        this.roomId = roomId;
        startRoomCheck();
    }

    @Override
    public void onRemoteCommandPacket(String s, byte[] bArr, int i) {
        AdsLogUtil.d("RTSAEngineCallback", "onRemoteCommandPacket userId: " + s + ", packet: " + ByteUtils.bytesToHexString(bArr));
        startRoomCheck();
    }

    @Override
    public void onRemoteUserOffline(String userId, int i) {
        AdsLogUtil.d("RTSAEngineCallback", "onRemoteUserOffline: " + userId + ", reason: " + i);
        if (rtsaUsers == null) {
            return;
        }
        // An unknown id is ignored. Otherwise the user's view has its runnable removed and the
        // entry is dropped, but the stream is not stopped and the frame is not touched.
        if (rtsaUsers.get(userId) == null) {
            return;
        }
        RTSAUser rtsaUser = this.rtsaUsers.get(userId);
        if (rtsaUser != null && rtsaUser.getDecodeAbleTextureView() != null) {
            rtsaUser.getDecodeAbleTextureView().removeRunnable();
        }
        rtsaUsers.remove(userId);
    }

    @Override
    public void onRemoteUserOnline(String userId) {
        AdsLogUtil.d("RTSAEngineCallback", "onRemoteUserOnline: " + userId);
        RTSAUser user = new RTSAUser(userId);
        user.setmRoomId(roomId);
        rtsaUsers.put(userId, user);
    }

    @Override
    public void onRemoteVideoFrameData(String userId,
                                       int handle,
                                       byte[] frameData,
                                       int frameSize,
                                       FrameVideoOption option) {
        // Round-tripping the option through Gson and copying the byte array give the decoder data
        // that does not share the caller's objects.
        FrameVideoOption framedataOption = new Gson().fromJson(new Gson().toJson(option), FrameVideoOption.class);
        // 深拷贝帧数据
        byte[] data = new byte[frameData.length];
        System.arraycopy(frameData, 0, data, 0, frameData.length);
        // Every frame restarts the room check, so it first fires only after 3 s without frames,
        // commands or joins.
        startRoomCheck();
        if (framedataOption.getMetaData() != null) {
            // 视觉开关校验
            String cameraVision = ByteUtils.bytesToHexString(framedataOption.getMetaData());
            // The metadata passes only when its hex form is "02", that is, the single byte 0x02.
            // Any other metadata sends a two-byte command back to the sender, marks the video not
            // live and drops the frame. Frames with no metadata skip this check.
            if (!IPM_VISION.equals(cameraVision)) {
                AdsLogUtil.d("RTSAEngineCallback", "cameraVision is " + cameraVision);
                byte[] data1 = new byte[2];
                data1[0] = 2;
                data1[1] = 0;
                RTSAEngine.getInstance().sendCommandData(userId, data1);
                EPAObserver.getInstance().getIsVideoLive().postValue(false);
                return;
            }
        }
        // The frame goes to the user made current by open, not to a user looked up by the sender's
        // userId.
        RTSAUser rtsaUser = mCurrentRemoteUser;
        VideoFrameDataBo frame = new VideoFrameDataBo();
        frame.initFrameDataByOption(data, framedataOption);

        if (rtsaUser != null) {
            DecodeTextureView view = rtsaUser.getDecodeAbleTextureView();
            if (view != null) {
                view.postDecodeFrameData(frame, handle);
                // isValidVideo is read right after posting the frame. While it is true, every
                // frame posts live=true and offers a snapshot.
                if (view.isValidVideo) {
                    if (!this.kpiCheck) {
                        this.kpiCheck = true;
                        KpiReporter.kpiReportText(
                                "30701", "result", "success");
                    }
                    EPAObserver.getInstance().getIsVideoLive().postValue(true);
                    saveEndOrExitImage(view);
                }
            }
            return;
        }
        AdsLogUtil.d("RTSAEngineCallback", "rtsaUser is null");
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int handle, int state, int reason) {
        AdsLogUtil.d("RTSAEngineCallback", "onRemoteVideoStateChangedNotify: "
                + userId + ", state: " + state + ", reason: " + reason);
        // State 1 starts playback: it posts a delete of the current user's view, then a create for
        // this user. Every other state is only logged.
        if (state == 1) {
            deleteAllRemoteView();
            asyncCreateRemoteView(userId);
            return;
        }
        AdsLogUtil.d("RTSAEngineCallback", "stop, reason is " + reason);
    }

    /**
     * 打开远端用户的解码播放窗口
     *
     * @param rtsaUser rtsaUser
     * @return DecodeAbleTextureView 解码播放窗口
     */
    public DecodeTextureView open(RTSAUser rtsaUser) {
        if (rtsaUser == null) {
            return null;
        }
        DecodeTextureView view = rtsaUser.getDecodeAbleTextureView();
        // A view and stream are set up only the first time. A user that already has a view just
        // becomes current again, without restarting its stream.
        if (view == null) {
            // 创建解码窗口对象
            view = new DecodeTextureView(
                    ContextUtil.getApplication(), 1080, 1080);
            // On a reattach request the notifier re-adds whatever mCurrentView holds at that
            // moment, as a square of EpaUtil.videoHeight.
            GLRenderProxy.getInstance().setReFreshSurfaceNotifier(
                    SCENE_NAME, new GLRenderProxy.ReFreshSurfaceNotifier() {
                        @Override
                        public void reqReattachSurface(String scene) {
                            ThreadUtils.runOnMain(() -> {
                                if (epaViewFrame != null) {
                                    AdsLogUtil.i(
                                            "RTSAEngineCallback", "epa reqReattachSurface");
                                    epaViewFrame.removeAllViews();
                                    epaViewFrame.addView(mCurrentView.get(),
                                            new FrameLayout.LayoutParams(
                                                    EpaUtil.videoHeight,
                                                    EpaUtil.videoHeight,
                                                    Gravity.CENTER_HORIZONTAL));
                                }
                            });
                        }
                    });
            rtsaUser.setDecodeAbleTextureView(view);

            // The result is only logged. The user is marked streaming either way, so close will
            // later stop the stream.
            int result = RTSAJni.startRemoteVideoStream(rtsaUser.getmUserId(), 1);
            AdsLogUtil.d("RTSAEngineCallback", "startRemoteVideoStream() result:" + result);
            rtsaUser.setmIsStreaming(true);
        }
        this.mCurrentRemoteUser = rtsaUser;
        return view;
    }

    public void close(RTSAUser rtsaUser) {
        // Returns early when either user is null, and also when the given user is not the current
        // one.
        if (rtsaUser == null || mCurrentRemoteUser == null
                || !mCurrentRemoteUser.getmUserId().equals(rtsaUser.getmUserId())) {
            AdsLogUtil.i("RTSAEngineCallback", "user is null");
            return;
        }
        DecodeTextureView decodeAbleTextureView = rtsaUser.getDecodeAbleTextureView();
        if (decodeAbleTextureView != null) {
            // The view is unlinked from the user but stays in mCurrentView and epaViewFrame until
            // doDeleteRemoteView clears them.
            decodeAbleTextureView.destroyDrawingCache();
            rtsaUser.setDecodeAbleTextureView(null);
        }
        // The streaming flag set in open decides whether the stream is stopped.
        if (rtsaUser.ismIsStreaming()) {
            int pullRet = RTSAJni.stopRemoteVideoStream(rtsaUser.getmUserId(), 1);
            AdsLogUtil.d("RTSAEngineCallback", "stop remoteVideoStream: " + pullRet);
            rtsaUser.setmIsStreaming(false);
        }
    }

    // 停止远车拉流
    public void doDeleteRemoteView(String userId) {
        RTSAUser rtsaUser = rtsaUsers.get(userId);
        // close does nothing for an unknown or non-current user, yet the current view below is
        // still removed.
        close(rtsaUser);
        DecodeTextureView oldView = this.mCurrentView.get();
        if (!Objects.equals(oldView, null)) {
            // The frame is cleared only when it has children, while mCurrentView is cleared either
            // way.
            if (this.epaViewFrame != null && this.epaViewFrame.getChildCount() != 0) {
                oldView.removeRunnable();
                this.epaViewFrame.removeAllViews();
                AdsLogUtil.i(
                        "RTSAEngineCallback", "asyncDeleteRemoteView remove success");
            }
            AtomicReference<DecodeTextureView> atomicReference = this.mCurrentView;
            // Spins until the reference is cleared. It stops early if another thread has already
            // put a different view there, so a newer view is not overwritten.
            while (!atomicReference.compareAndSet(oldView, null) && atomicReference.get() == oldView) {
            }
            // A delete before any valid frame arrived is reported as a failed attempt.
            if (!this.kpiCheck) {
                KpiReporter.kpiReportOnlyOne(
                        "30701", "result", "failed", "failureReason",
                        4);
            }
        }
    }

    // 创建新的解码播放窗口
    public void doCreateRemoteView(String userId) {
        RTSAUser rtsaUser = rtsaUsers.get(userId);

        DecodeTextureView newView = open(rtsaUser);
        DecodeTextureView oldView = this.mCurrentView.get();
        // Nothing changes when open returns the view that is already current, including null for
        // an unknown user when no view is current.
        if (Objects.equals(oldView, newView)) {
            return;
        }
        AtomicReference<DecodeTextureView> atomicReference = this.mCurrentView;
        while (!atomicReference.compareAndSet(oldView, newView) && atomicReference.get() == oldView) {
        }
        // A view is added only to an empty frame. A non-empty frame keeps its child even though
        // mCurrentView now points at the new view.
        if (this.epaViewFrame != null && this.epaViewFrame.getChildCount() == 0) {
            // The RPA feature sizes the square smaller than the frame; every other feature uses
            // the full frame height.
            if (FeatureType.RPA.equals(AdsParamUtil.featureType)) {
                handleRpaOrEpaVideo();
            } else {
                handleRdaVideo();
            }
        }
    }

    /**
     * 销毁当前车机的拉流
     */
    public void deleteAllRemoteView() {
        if (mCurrentRemoteUser != null) {
            // 停止拉车端上一次流
            asyncDeleteRemoteView(mCurrentRemoteUser.getmUserId());
        }
    }

    private void handleRpaOrEpaVideo() {
        // Example: with a frame height of 1000 px and 24 dp converting to 72 px, this gives 1000 -
        // 72 - 100 = 828, so the view is an 828x828 square centred horizontally. The reattach
        // notifier reuses this stored value.
        EpaUtil.videoHeight = epaViewFrame.getHeight()
                - DisplayUtil.dp2px(epaViewFrame.getContext(), 24.0F) - 100;
        epaViewFrame.addView(mCurrentView.get(),
                new FrameLayout.LayoutParams(
                        EpaUtil.videoHeight,
                        EpaUtil.videoHeight,
                        Gravity.CENTER_HORIZONTAL));
    }

    private void handleRdaVideo() {
        EpaUtil.videoHeight = epaViewFrame.getHeight();
        epaViewFrame.addView(mCurrentView.get(),
                new FrameLayout.LayoutParams(
                        EpaUtil.videoHeight,
                        EpaUtil.videoHeight,
                        Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Cancels the pending room check. Any later event that calls startRoomCheck schedules it
     * again.
     */
    public void removeRtsaDetect() {
        mHandler.removeCallbacks(requestRoomInfoRunnable);
    }

    /**
     * 保存结束或退出时的画面截图
     */
    public void saveEndOrExitImage(DecodeTextureView decodeTextureView) {
        // At most one snapshot is taken per request. The flag is cleared only after a non-null
        // bitmap is found, so a null bitmap leaves the request open for the next valid frame.
        if (!EpaUtil.isNeedSaveImage) {
            return;
        }
        AdsLogUtil.d("RTSAEngineCallback", "start saveImage");
        if (decodeTextureView.getBitmap() == null) {
            AdsLogUtil.e("RTSAEngineCallback", "saveEndOrExitImage bitmap is null.");
            return;
        }
        EpaUtil.isNeedSaveImage = false;
        StringBuilder sb = new StringBuilder();
        sb.append(UAvpConfig.getInstance().getLogPath());
        sb.append("/h264pic/");
        // The file goes into the h264pic folder under the log path, named with a millisecond
        // timestamp. The name returned by saveJPGFile is kept in EpaUtil.
        EpaUtil.epaEndOrErrorImageName = AdsBimapUtils.saveJPGFile(sb.toString(), "epa_" + System.currentTimeMillis(), decodeTextureView.getBitmap());
        AdsLogUtil.d("RTSAEngineCallback", "end saveImage");
    }

    public void setEpaViewFrame(FrameLayout epaViewFrame) {
        this.epaViewFrame = epaViewFrame;
    }

    public void setRtsaCallBack(RtsaCallBack rtsaCallBack) {
        this.rtsaCallBack = rtsaCallBack;
    }

    /**
     * 重新开始3秒后的房间检测
     */
    public void startRoomCheck() {
        // Without a callback the check is never scheduled. With one, removing and then reposting
        // pushes the next run 3 s out instead of stacking runs.
        if (rtsaCallBack == null) {
            LogUtil2.e("RTSAEngineCallback", "startRoomCheck rtsaCallBack is null.");
            return;
        }
        this.mHandler.removeCallbacks(requestRoomInfoRunnable);
        this.mHandler.postDelayed(requestRoomInfoRunnable, 3000L);
    }
}
