/*
 * Drives remote camera switching and video stream handling for a phone-side RTSA session.
 * switchCamera sends an encoded command through the engine and restarts a count timer whose
 * listener resends it on each tick until a matching echo arrives in onRemoteCommandPacket, the
 * video is closed, or the timer finishes and onDone reports failure to the registered callback.
 * Incoming frames are forwarded with the camera read from their metadata, and the decoder reports
 * back through MyTextureViewActionCallBack, which compares the decoded camera with the requested
 * one under a shared lock. open installs that callback and records the current remote user, so
 * close and reconnect handling act only after it.
 */
package com.huawei.ads.uavp.video.rtsa;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.video.rtsa.bean.bo.CommandOptionBo;
import com.huawei.ads.uavp.video.rtsa.bean.bo.MetaDataBo;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class PhoneStrategyV2 implements Strategy {

    /**
     * Passed to the CountTimer builder as its count and period; the timer is not auto-started and
     * only runs after switchCamera restarts it.
     */
    private static final int REPEAT_TOTAL_COUNT = 4;
    private static final long COMMAND_RETRY_TOTAL_TIME = 2000L;
    private static final String TAG = "PhoneStrategyV2";

    /**
     * A timer tick arriving within this many milliseconds of the last switchCamera call stops the
     * timer instead of resending; SWITCH_FAILED_MAX_TIME bounds how long decoded frames may keep
     * showing another camera before the pending switch is abandoned.
     */
    private static final int SWITCH_CAMERA_START_TIME_INTERVAL = 100;
    private static final long SWITCH_FAILED_MAX_TIME = 8000L;

    // 关键帧类型
    private static final int FRAME_KEY_TYPE = 3;
    private final RTSAEngineV2 mEngine;
    private final CommandTimerListener mCommandTimerListener;
    private final CountTimer mCommandTimer;
    /**
     * Holds the user stored by open; close only acts on a user whose id matches it, and a
     * reconnect restarts its stream.
     */
    private final AtomicReference<RTSAUser> mCurrentRemoteUser;
    private VideoCommandCallBack mVideoCommandCallBack;

    /**
     * Counts non-key frames since the last open or destroy; it is read only for logging.
     */
    private int mPFrameCount = 0;
    /**
     * Set by close and by a matching command echo, cleared by switchCamera; while true, the next
     * timer tick stops the timer instead of resending.
     */
    private boolean mIsCloseVideo = false;
    /**
     * Three states: NONE means no switch is pending and the next decoded frame is accepted as the
     * current camera, a specific camera means a switch awaits its first matching decoded frame,
     * and null means the switch has been confirmed.
     */
    private volatile Camera mSwitchedCamera = Camera.NONE;

    // 发送Command时，调点和当前camera的解码锁
    private final Object switchCameraLockObj = new Object();
    // 切换失败的开始时间
    private long mSwitchFailedStartTime = 0;
    // 发送切换指令的时间
    private long mSwitchCameraStartTime = 0;

    public PhoneStrategyV2(RTSAEngineV2 engine) {
        LogUtil2.i(TAG, " --- PhoneStrategy --- 1");
        this.mEngine = engine;
        mCommandTimerListener = new CommandTimerListener();
        mCommandTimer = CountTimer.builder()
            .setListener(mCommandTimerListener)
            .setCount(REPEAT_TOTAL_COUNT)
            .setPeriod(COMMAND_RETRY_TOTAL_TIME)
            .setAuto(false)
            .build();
        mCurrentRemoteUser = RTSACommonChannel.getInstance().getCurrentRemoteUser();
    }

    /**
     * Returns -1 without an engine, otherwise the engine's result, which no caller in this class
     * checks.
     */
    private int sendCommand(Camera camera) {
        if (null == mEngine) {
            return -1;
        }
        byte[] command = CommandOptionBo.encode(true, camera);
        LogUtil2.i(TAG, "sendCommand() target: ", camera,
            " send command: ", Arrays.toString(command), " at: ",
            System.currentTimeMillis());
        return mEngine.sendCommandData(command);
    }

    /**
     * Ignores null users and any user whose id differs from the current one; setting mIsCloseVideo
     * alongside stop keeps any further tick from resending.
     */
    @Override
    public void close(RTSAUser user) {

        if (user == null || null == mCurrentRemoteUser || null == mCurrentRemoteUser.get()
            || !mCurrentRemoteUser.get().getUserId().equals(user.getUserId())) {
            LogUtil2.i(TAG, "close() _ user == null : ", (user == null),
                "mCurrentRemoteUser == null : ", (mCurrentRemoteUser == null));
            return;
        }

        LogUtil2.i(TAG, "PhoneStrategy_close(): ");

        if (null != mCommandTimer) {
            mIsCloseVideo = true;
            mCommandTimer.stop();
        }

        if (user.isStreaming()) {
            if (null != mEngine) {
                LogUtil2.d(TAG, "stopRemoteVideoStream result:",
                    mEngine.stopRemoteVideoStream(user.getUserId(), 1));
            }
            user.setStreaming(false);
        }
    }

    /**
     * Closes every remote user known to the channel, but close filters by id, so only the current
     * user's stream is actually stopped.
     */
    @Override
    public void destroy() {
        LogUtil2.i(TAG, "=== destroy() === ");
        mCommandTimer.finish();
        mPFrameCount = 0;
        Map<String, RTSAUser> remoteUsers = RTSACommonChannel.getInstance().getRemoteUsers();
        if (!remoteUsers.isEmpty()) {
            Collection<RTSAUser> users = remoteUsers.values();
            for (RTSAUser user : users) {
                close(user);
            }
        }
    }

    @Override
    public void onApiCalled(int streamType, String method, String errorMessage) {
        LogUtil2.d(TAG, "onApiCalled() ", " error:", streamType, " api:", method, " msg:",
            errorMessage);
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        LogUtil2.i(TAG, "PhoneStrategy_onConnectionChanged()---->", state);
        if (state == 1) { // 网络重连成功,重新发起streaming
            // Without a current user, that is before open, a reconnect restarts nothing.
            RTSAUser user = mCurrentRemoteUser.get();
            LogUtil2.d(TAG, "onConnectionChanged() AVP_NETWORK_STATE_RECONNECTED");
            if (user != null) {
                LogUtil2.i(TAG, "onConnectionChanged() textureView not null:");
                LogUtil2.i(TAG, "startRemoteVideoStream() result:",
                    mEngine.startRemoteVideoStream(user.getUserId(), 1));
                user.setStreaming(true);
            }
        }
    }

    @Override
    public void onRemoteCommandPacket(@NonNull String streamId, @NonNull CommandOptionBo command) {
        LogUtil2.i(TAG, "onRemoteCommandPacket command:", command);
        // An echo naming the camera being requested ends retries twice over: the flag makes any
        // later tick stop the timer, and the timer is also stopped directly; echoes for another
        // camera change nothing.
        if (command != null) {
            Camera targetCamera = command.getTargetCamera();
            Camera currentTarget = mCommandTimerListener.mTargetCamera.get();

            if (targetCamera == currentTarget) {
                LogUtil2.i(TAG, " onRemoteCommandPacket() - 1");
                mIsCloseVideo = true;
            }

            if (null != mCommandTimer && targetCamera == currentTarget) {
                LogUtil2.i(TAG, " onRemoteCommandPacket() - 2");
                mCommandTimer.stop();
            }
        }
    }

    @Override
    public void onRemoteUserOffline(String streamId, int reason) {
        LogUtil2.i(TAG, "onRemoteUserOffline =>");
    }

    @Override
    public void onRemoteUserOnline(String streamId) {
        LogUtil2.i(TAG, "onRemoteUserOnline => ", toString());

    }

    @Override
    public void onRemoteVideoFrameData(String streamId, int streamType, byte[] data, int size,
        byte[] metaData, int metaSize, int pts, int width, int frameType, int frameIndex,
        char streamDataType, int codecType) {
        MetaDataBo metaDataBo = MetaDataBo.decode(metaData);
        // Frames whose metadata fails to decode are dropped rather than forwarded.
        if (null != metaDataBo) {
            Camera targetCamera = metaDataBo.getCamera();
            // Only non-key frames are counted; key frames of type 3 are just logged.
            if (frameType == FRAME_KEY_TYPE) {
                LogUtil2.i(TAG, "onRemoteVideoFrameData_1_IFrame ", targetCamera,
                    " mPFrameCount : ", mPFrameCount);
            } else {
                mPFrameCount++;
            }
            // Every frame with valid metadata is posted with its camera, which the decoder later
            // reports back through currDecodeFrameCamera.
            RtsaMessageSender.getInstance()
                .postDecodeFrameData(streamId, data, frameType, targetCamera, frameIndex);
        } else {
            LogUtil2.i(TAG, " META DATA IS NULL ");
        }

    }

    @Override
    public void onRemoteVideoStateChangedNotify(String streamId, int streamType, int state,
        int reason) {
        LogUtil2.i(TAG, "onRemoteVideoStateChangedNotify() streamType:", streamType, " state:",
            state, " reason:", reason);
        // Stream ids starting with "ADSPhone" or "1_" never create or delete a remote view.
        if (null == mEngine || streamId == null || streamId.startsWith("ADSPhone") || streamId
            .startsWith("1_")) {
            return;
        }
        // Reason values other than 1 and 0 change nothing.
        if (reason == 1) {
            // 视频开始
            RTSACommonChannel.getInstance().setReadyStartRemoteVideo(true);
            mEngine.asyncCreateRemoteView(streamId);
        } else if (reason == 0) {
            // 视频停止
            RTSACommonChannel.getInstance().setReadyStartRemoteVideo(false);
            mEngine.asyncDeleteRemoteView(streamId);
        }
    }

    @Override
    public void open(@NonNull RTSAUser user) {
        LogUtil2.i(TAG, "open() ", toString());

        if (user == null) {
            return;
        }
        // Installing the callback here means decode reports only reach this instance once a user
        // has been opened.
        RtsaMessageSender.getInstance()
            .setTextureViewActionCallBack(new MyTextureViewActionCallBack());
        LogUtil2.i(TAG, "startRemoteVideoStream() result:",
            mEngine.startRemoteVideoStream(user.getUserId(), 1));

        user.setStreaming(true);
        user.setUserId(user.getUserId());

        mCurrentRemoteUser.set(user);
        // Restarts the non-key frame count for the new stream.
        mPFrameCount = 0;
    }

    @Override
    public void setVideoCommandCallBack(VideoCommandCallBack callBack) {
        this.mVideoCommandCallBack = callBack;
    }

    @Override
    public void switchCamera(@NonNull Camera target) {
        LogUtil2.i(TAG, "switchCamera() camera: ", target.mId);
        if (target == Camera.NONE) {
            return;
        }
        // The target and send flag are set before the command goes out so the timer listener and
        // echo handling see the new camera; the compare-and-set only flips the flag when it is
        // false.
        mCommandTimerListener.mTargetCamera.set(target);
        mCommandTimerListener.mSendEnable.compareAndSet(false, true);
        // Clearing the flag stops a previous close or echo from halting the new retries.
        mIsCloseVideo = false;

        // Uses the same lock as currDecodeFrameCamera, so a frame callback never sees the new
        // target paired with an old failure start time.
        synchronized (switchCameraLockObj) {
            mSwitchedCamera = target;
            mSwitchFailedStartTime = 0;
            LogUtil2.i(TAG, "switchCamera() mSwitchedCamera: ", mSwitchedCamera);
        }

        sendCommand(target);
        // Recorded after the first send; the listener stops the timer on any tick within 100 ms of
        // this time.
        mSwitchCameraStartTime = System.currentTimeMillis();
        mCommandTimer.recountAndRestart();
    }

    public class MyTextureViewActionCallBack implements TextureViewActionCallBack {

        private MyTextureViewActionCallBack() {}

        @Override
        public void currDecodeFrameCamera(String streamId, Camera camera) {
            synchronized (switchCameraLockObj) {
                LogUtil2
                    .filterRandom("i", 60, TAG, "=> currDecodeFrameCamera_0 => camera: ", camera,
                        " mSwitchedCamera: ",
                        mSwitchedCamera, " mEngine != null ", (mEngine != null));
                // Example: after switchCamera(B), a frame from A at t0 starts the failure clock;
                // an A frame at t0 plus 8000 ms or later sets NONE, and the next frame, whatever
                // its camera, is accepted through onFrameVideoChange and clears the state to null.
                if (Camera.NONE == mSwitchedCamera || mSwitchedCamera == camera) {
                    if (null != mEngine) {
                        LogUtil2.i(TAG, " currDecodeFrameCamera_5 onFrameVideoChange");
                        mEngine.onFrameVideoChange(camera);
                    }
                    // Null marks the switch as confirmed, so later frames take the
                    // onDecodeFrameSuccess branch.
                    mSwitchedCamera = null;
                    mSwitchFailedStartTime = 0;
                } else if (null != mSwitchedCamera) {
                    // The clock starts only on the first mismatching frame, so later mismatches
                    // are measured from it.
                    if (mSwitchFailedStartTime == 0) {
                        LogUtil2.i(TAG, "=> currDecodeFrameCamera_2 start switch failed");
                        mSwitchFailedStartTime = System.currentTimeMillis();
                    }
                    if (System.currentTimeMillis() - mSwitchFailedStartTime
                        >= SWITCH_FAILED_MAX_TIME) {
                        LogUtil2.i(TAG, "=> currDecodeFrameCamera_3 start switch failed except 8 秒");
                        mSwitchedCamera = Camera.NONE;
                    }
                } else if (null != mEngine) {
                    LogUtil2.filterRandom("i", 60, TAG, "=> currDecodeFrameCamera_4 onDecodeFrameSuccess");
                    mEngine.onDecodeFrameSuccess(camera);
                }
            }
        }

        @Override
        public void mediaDecodeError() {
            LogUtil2.i(TAG, " mediaDecodeError() ===> 1");
        }
    }

    public class CommandTimerListener implements CountTimer.TimerListener {

        private final AtomicBoolean mSendEnable = new AtomicBoolean(false);

        private final AtomicReference<Camera> mTargetCamera = new AtomicReference<>();

        private CommandTimerListener() {}

        @Override
        public void onCount(@NonNull CountTimer timer, int count) {

            Camera camera = mTargetCamera.get();
            long intervalTime = System.currentTimeMillis() - mSwitchCameraStartTime;
            // Stops instead of resending when there is no target, sending is disabled, the video
            // is closed, or the tick falls within 100 ms of the switch; for example a tick 50 ms
            // after switchCamera stops the timer, while one 2000 ms after resends the command.
            if (null == camera || !mSendEnable.get() || mIsCloseVideo
                || intervalTime <= SWITCH_CAMERA_START_TIME_INTERVAL) {
                LogUtil2.i(TAG, "CommandTimerListener onCount stop command timer");
                timer.stop();
            } else {
                sendCommand(camera);
            }
            LogUtil2.i(TAG, "CommandTimerListener onCount target : ", camera, " count : ", count
                , " mIsCloseVideo ", mIsCloseVideo, " intervalTime ", intervalTime);
        }

        @Override
        public void onDone(@NonNull CountTimer timer) {
            // Clears the target and the send flag before reporting failure; a later switchCamera
            // sets both again.
            mTargetCamera.set(null);
            mSendEnable.compareAndSet(true, false);
            if (mVideoCommandCallBack != null) {
                mVideoCommandCallBack.onSwitchCameraFailed();
            }
            LogUtil2.i(TAG, "send command done at: ", System.currentTimeMillis());
        }

        @Override
        public void onInitialized(CountTimer timer) {
            LogUtil2.i(TAG, "CommandTimerListener onInitialized()");
        }
    }
}
