/*
 * Drives remote video viewing for the phone side. open starts the tracked user's remote stream and
 * installs a decode callback. switchCamera encodes and sends a camera-switch command, then
 * restarts a count timer (count 4, period 2000 ms) whose ticks resend the command until the
 * vehicle echoes the same camera back. When the timer reports done, the video command callback
 * gets onSwitchCameraFailed. Incoming frames are copied and posted for decoding. The decoder
 * reports each frame's camera to currDecodeFrameCamera, which completes a pending switch on a
 * match or abandons it after 8 seconds of mismatches; that state is shared under
 * switchCameraLockObj.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.RtsaMessageSender;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.FailureReasonPropertiesDto;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.uavpbase.utils.timer.CountTimer;
import com.huawei.ads.uavp.video.rtsa.bean.bo.CommandOptionBo;
import com.huawei.ads.uavp.video.rtsa.bean.bo.MetaDataBo;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Phone Strategy
 *
 */
final class PhoneStrategy implements Strategy {
    private static final String TAG = "PhoneStrategy";
    /**
     * Frame type value treated as a key (I) frame in onRemoteVideoFrameData; every other value is
     * counted as a P frame.
     */
    private static final int FRAME_KEY_TYPE = 3;
    /**
     * Count and period in ms handed to the command timer; each onCount tick may resend the pending
     * switch command.
     */
    private static final int REPEAT_TOTAL_COUNT = 4;
    private static final long COMMAND_RETRY_TOTAL_TIME = 2 * 1000;
    /**
     * How long decoded frames may keep showing a camera other than the requested one before
     * currDecodeFrameCamera gives up and stores NONE.
     */
    private static final long SWITCH_FAILED_MAX_TIME = 8 * 1000;
    /**
     * Minimum gap in ms after switchCamera's own send before onCount may resend; a tick arriving
     * sooner stops the timer instead.
     */
    private static final int SWITCH_CAMERA_START_TIME_INTERVAL = 100;
    private final RTSAEngine mEngine;
    private final CommandTimerListener mCommandTimerListener;
    private final CountTimer mCommandTimer;
    /**
     * User currently shown; set by open and onRemoteUserOnline, read by close, reconnect handling
     * and the online callback.
     */
    private final AtomicReference<RTSAUser> mCurrentRemoteUser;
    private VideoCommandCallBack mVideoCommandCallBack;

    /**
     * Number of non-key frames received, used only in logs; reset to zero by open and destroy.
     */
    private int mPFrameCount = 0;
    /**
     * Set once the switch is answered or the view is closed, so onCount stops resending;
     * switchCamera clears it for a new switch.
     */
    private boolean mIsCloseVideo = false;

    /**
     * Camera a switch is waiting to see in decoded frames: NONE accepts the next decoded camera,
     * null means no switch is pending. Guarded by switchCameraLockObj together with
     * mSwitchFailedStartTime.
     */
    private final AtomicReference<Camera> mSwitchedCamera = new AtomicReference<>(Camera.NONE);
    private final Object switchCameraLockObj = new Object();
    /**
     * Time the first mismatching decoded frame was seen during a switch; zero means no mismatch
     * has been seen yet.
     */
    private long mSwitchFailedStartTime = 0;
    private long mSwitchCameraStartTime = 0;

    /**
     * Phone Strategy's Constructor
     *
     * @param engine engine
     */
    public PhoneStrategy(RTSAEngine engine) {
        LogUtil2.i(TAG, " --- PhoneStrategy --- 1");
        mEngine = engine;
        mCommandTimerListener = new CommandTimerListener();
        // Built with auto off; switchCamera calls recountAndRestart after each first send.
        mCommandTimer = CountTimer.builder()
            .setListener(mCommandTimerListener)
            .setCount(REPEAT_TOTAL_COUNT)
            .setPeriod(COMMAND_RETRY_TOTAL_TIME)
            .setAuto(false)
            .build();
        mCurrentRemoteUser = new AtomicReference<>();
    }

    /**
     * Encodes a switch request for target, sends it through the engine and reports the outcome as
     * a KPI; returns the engine's result, or -1 without an engine.
     */
    private int sendCommand(Camera target) {
        if (mEngine != null) {
            byte[] command = CommandOptionBo.encode(true, target);
            LogUtil2.i(TAG, "sendCommand() target: ", target, " send command: ",
                    Arrays.toString(command), " at: ",
                    System.currentTimeMillis());
            int result = mEngine.sendCommandData(command);
            switchCameraKpi(result);
            return result;
        }
        return -1;
    }

    /**
     * Result 0 is reported with failure reason 0 as success; any other code, e.g. 5, is reported
     * as failure reason 5 with failed.
     */
    private void switchCameraKpi(int result) {
        FailureReasonPropertiesDto properties = new FailureReasonPropertiesDto();

        // 上报切换摄像头结果指标
        if (result == 0) {
            properties.setFailureReason(0);
            UAvpModule.serviceManagement().kpiReport("30314",
                properties, "success");
        } else {
            properties.setFailureReason(result);
            UAvpModule.serviceManagement().kpiReport("30314",
                properties, "failed");
        }
    }

    @Override
    public void open(RTSAUser remoteUser) {
        LogUtil2.i(TAG, "open() ", toString());
        if (remoteUser == null) {
            return;
        }
        // Each open installs a new decode callback, which reports the camera of decoded frames
        // back to this strategy.
        RtsaMessageSender.getInstance().setTextureViewActionCallBack(new MyTextureViewActionCallBack());

        LogUtil2.i(TAG, "startRemoteVideoStream() result:",
                mEngine.startRemoteVideoStream(remoteUser.getUserId(), 1));
        // Marking the user as streaming lets close stop the stream later.
        remoteUser.setStreaming(true);
        remoteUser.setUserId(remoteUser.getUserId());
        mCurrentRemoteUser.set(remoteUser);

        mPFrameCount = 0;
    }

    @Override
    public void switchCamera(Camera target) {
        LogUtil2.i(TAG, "switchCamera() camera: ", target.mId);
        if (target == Camera.NONE) return;
        // Arms the timer listener with the new target and enables resending; clearing
        // mIsCloseVideo lets onCount resend after an earlier answer or close.
        mCommandTimerListener.mTargetCamera.set(target);
        mCommandTimerListener.mSendEnable.compareAndSet(false, true);
        mIsCloseVideo = false;
        // The pending camera and mismatch start time are reset together under the lock shared with
        // currDecodeFrameCamera, so a decode callback never pairs the new target with an old
        // failure time.
        synchronized (switchCameraLockObj) {
            mSwitchedCamera.set(target);
            mSwitchFailedStartTime = 0;
            LogUtil2.i(TAG, "switchCamera() mSwitchedCamera: ", mSwitchedCamera.get());
        }

        // 发送切换指令
        sendCommand(target);
        // Recorded after the first send and before restarting the timer; onCount resends only when
        // more than 100 ms have passed since this moment.
        mSwitchCameraStartTime = System.currentTimeMillis();
        mCommandTimer.recountAndRestart();
    }

    /**
     * stop preview
     *
     * @param remoteUser remote user
     */
    @Override
    public void close(RTSAUser remoteUser) {
        // Only the user currently tracked may be closed; a null user or a different id just logs
        // and returns.
        if (remoteUser == null
            || mCurrentRemoteUser == null
            || mCurrentRemoteUser.get() == null
            || !mCurrentRemoteUser.get().getUserId().equals(remoteUser.getUserId())) {
            LogUtil2.i(TAG, "close() _ user == null : ", remoteUser == null,
                    "mCurrentRemoteUser == null : ", mCurrentRemoteUser == null);
            return;
        }
        LogUtil2.i(TAG, "PhoneStrategy_close(): ");

        // cancel timer
        if (mCommandTimer != null) {
            // Setting mIsCloseVideo before stopping keeps any late onCount tick from resending.
            mIsCloseVideo = true;
            mCommandTimer.stop();
        }

        // if is streaming before, should stop video
        if (remoteUser.isStreaming()) {
            // The stream is stopped only if it was marked streaming, and the flag is cleared so a
            // second close does nothing here.
            if (mEngine != null) {
                LogUtil2.d(TAG, "stopRemoteVideoStream result:",
                        mEngine.stopRemoteVideoStream(remoteUser.getUserId(), 1));
            }
            remoteUser.setStreaming(false);
        }
    }

    @Override
    public void destroy() {
        LogUtil2.i(TAG, "=== destroy() === ");
        // Finishes the timer first; close then acts only on the engine's user whose id matches
        // mCurrentRemoteUser, so other entries are skipped.
        mCommandTimer.finish();
        mPFrameCount = 0;
        Map<String, RTSAUser> userHashMap = mEngine.getRemoteUsers();
        if (!userHashMap.isEmpty()) {
            for (RTSAUser user : userHashMap.values()) {
                close(user);
            }
        }
    }

    @Override
    public void onRemoteUserOnline(String remoteUserId) {
        LogUtil2.i(TAG, "onRemoteUserOnline => ", toString());
        // An existing user object is reused with only its id updated, keeping its streaming flag;
        // otherwise a new user is created.
        RTSAUser user = mCurrentRemoteUser.get();
        if (user == null) {
            user = new RTSAUser(remoteUserId);
        } else {
            user.setUserId(remoteUserId);
        }
        mCurrentRemoteUser.set(user);
    }

    @Override
    public void onRemoteUserOffline(String remoteUserId, int offlineCode) {
        LogUtil2.i(TAG, "onRemoteUserOffline =>");
    }

    @Override
    public void onApiCalled(int error, String api, String msg) {
        LogUtil2.d(TAG, "onApiCalled() ", " error:", error, " api:", api, " msg:", msg);
    }

    @Override
    public void onConnectionChangedNotify(int error, int state) {
        LogUtil2.i(TAG, "PhoneStrategy_onConnectionChanged()---->", error);
        // Error value 1 is handled as the reconnected state named in the log; the tracked user's
        // stream is started again and marked streaming.
        if (error == 1) {
            RTSAUser remoteUser = mCurrentRemoteUser.get();
            LogUtil2.d(TAG, "onConnectionChanged() AVP_NETWORK_STATE_RECONNECTED");
            if (remoteUser != null) {
                // 重连重新拉起视频
                LogUtil2.i(TAG, "onConnectionChanged() textureView not null:");
                LogUtil2.i(TAG, "startRemoteVideoStream() result:",
                        mEngine.startRemoteVideoStream(remoteUser.getUserId(), 1));
                remoteUser.setStreaming(true);
            }
        }
    }

    @Override
    public void onRemoteCommandPacket(String uid, CommandOptionBo command) {
        LogUtil2.i(TAG, "车端成功接收到控制指令回调(如切换摄像头指令)：onRemoteCommandPacket command:", command);
        if (command == null) {
            return;
        }

        // 切换摄像头的响应
        Camera rcvCamera = command.getTargetCamera();
        // The switch counts as answered only when the echoed camera equals the current target;
        // then resending stops through mIsCloseVideo and the timer.
        Camera target = mCommandTimerListener.mTargetCamera.get();
        if (rcvCamera == target) {
            LogUtil2.i(TAG, " onRemoteCommandPacket() - 1");
            mIsCloseVideo = true;
        }
        if (mCommandTimer != null && rcvCamera == target) {
            LogUtil2.i(TAG, " onRemoteCommandPacket() - 2");
            mCommandTimer.stop();
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(
            String uid, int stream, int state, int reason) {
        LogUtil2.i(TAG, "onRemoteVideoStateChangedNotify() streamType:", stream,
                " state:", state, " reason:", reason);
        // Views change only for uids not starting with ADSPhone or 1_; reason 1 creates a view,
        // reason 0 deletes it, any other reason does nothing.
        if (mEngine != null && uid != null && !uid.startsWith("ADSPhone")
                && !uid.startsWith("1_")) {
            if (reason == 1) {
                mEngine.asyncCreateRemoteView(uid);
            } else if (reason == 0) {
                mEngine.asyncDeleteRemoteView(uid);
            }
        }
    }

    @Override
    public void onRemoteVideoFrameData(String uid, int streamType, byte[] frameData,
            int dataLen, byte[] metaData, int metaDataLen, int frameWidth, int frameHeight,
            int frameType, int frameIndex, char frameF, int eventType) {
        // Frames whose metadata cannot be decoded are dropped, since the camera they belong to
        // would be unknown.
        MetaDataBo metadata = MetaDataBo.decode(metaData);
        if (metadata == null) {
            LogUtil2.i(TAG, " META DATA IS NULL ");
            return;
        }
        Camera frameCamera = metadata.getCamera();
        if (frameType != FRAME_KEY_TYPE) {
            // P帧计数
            ++mPFrameCount;
        } else {
            // I帧
            LogUtil2.i(TAG, "onRemoteVideoFrameData_1_IFrame ", frameCamera,
                    " mPFrameCount : ", mPFrameCount);
        }

        // 复制帧数据后再投递解码
        byte[] frameBytes = new byte[frameData.length];
        // The full frameData array is copied, not just dataLen bytes, so the posted buffer is
        // independent of the array passed in.
        System.arraycopy(frameData, 0, frameBytes, 0, frameData.length);

        RtsaMessageSender.getInstance().postDecodeFrameData(
                uid, frameBytes, frameType, frameCamera, frameIndex);
    }

    @Override
    public void setVideoCommandCallBack(VideoCommandCallBack videoCommandCallBack) {
        // This callback receives onSwitchCameraFailed when the command timer reports done.
        mVideoCommandCallBack = videoCommandCallBack;
    }

    public class MyTextureViewActionCallBack implements TextureViewActionCallBack {
        private MyTextureViewActionCallBack() {}

        @Override
        public void mediaDecodeError() {
            LogUtil2.i(TAG, " mediaDecodeError() ===> 1");
        }

        @Override
        public void currDecodeFrameCamera(String uid, Camera camera) {
            // Example: while switching to camera A, frames still decoded from B stamp the time T
            // on the first mismatch; once 8000 ms have passed since T, NONE is stored and the next
            // decoded frame, whatever its camera, completes the switch.
            synchronized (switchCameraLockObj) {
                LogUtil2.filterRandom(
                        "i", 60, TAG, "=> currDecodeFrameCamera_0 => camera: ",
                        camera, " mSwitchedCamera: ", mSwitchedCamera.get(), " mEngine != null ",
                        mEngine != null);
                // A match, or NONE, fires onFrameVideoChange and then clears the pending state to
                // null with no mismatch time.
                if (mSwitchedCamera.get() == Camera.NONE
                        || mSwitchedCamera.get() == camera) {
                    if (mEngine != null) {
                        LogUtil2.i(TAG, " currDecodeFrameCamera_5 onFrameVideoChange");
                        mEngine.onFrameVideoChange(camera);
                    }

                    // 处理完成后，将值重置（保证下次处理）
                    mSwitchedCamera.set(null);
                    mSwitchFailedStartTime = 0;
                } else {
                    // Non-null here means a switch is still waiting for its camera; null means no
                    // switch is pending, so the frame is reported as a normal decode success.
                    if (mSwitchedCamera.get() != null) {
                        if (mSwitchFailedStartTime == 0) {
                            LogUtil2.i(TAG, "=> currDecodeFrameCamera_2 start switch failed");
                            mSwitchFailedStartTime = System.currentTimeMillis();
                        }
                        if (System.currentTimeMillis() - mSwitchFailedStartTime >= SWITCH_FAILED_MAX_TIME) {
                            LogUtil2.i(TAG,
                                    "=> currDecodeFrameCamera_3 start switch failed except 8 秒");
                            mSwitchedCamera.set(Camera.NONE);
                        }
                    } else if (mEngine != null) {
                        LogUtil2.filterRandom("i", 60, TAG,
                                "=> currDecodeFrameCamera_4 onDecodeFrameSuccess");
                        mEngine.onDecodeFrameSuccess(camera);
                    }
                }
            }
        }
    }

    // 自定义倒计时内容
    public class CommandTimerListener implements CountTimer.TimerListener {
        /**
         * Enabled by switchCamera and cleared by onDone; onCount sends only while it is true.
         */
        private final AtomicBoolean mSendEnable = new AtomicBoolean(false);
        /**
         * Target of the switch in progress; compared with echoed commands in onRemoteCommandPacket
         * and cleared by onDone.
         */
        private final AtomicReference<Camera> mTargetCamera = new AtomicReference<>();

        private CommandTimerListener() {}

        @Override
        public void onInitialized(CountTimer timer) {
            LogUtil2.i(TAG, "CommandTimerListener onInitialized()");
        }

        @Override
        public void onCount(CountTimer timer, int remain) {
            // Resends only while a target exists, sending is enabled, mIsCloseVideo is unset and
            // over 100 ms have passed since switchCamera; e.g. a tick 2000 ms after the switch
            // with no answer resends, while any failed condition stops the timer.
            Camera target = mTargetCamera.get();
            long switchCameraIntervalTime = System.currentTimeMillis() - mSwitchCameraStartTime;
            if (target != null && mSendEnable.get() && !mIsCloseVideo
                    && switchCameraIntervalTime > SWITCH_CAMERA_START_TIME_INTERVAL) {
                sendCommand(target);
            } else if (timer != null) {
                LogUtil2.i(TAG, "CommandTimerListener onCount stop command timer");
                timer.stop();
            }
            LogUtil2.i(TAG, "CommandTimerListener onCount target : ", target, " count : ",
                    remain, " mIsCloseVideo ", mIsCloseVideo, " intervalTime ",
                    switchCameraIntervalTime);
        }

        @Override
        public void onDone(CountTimer timer) {
            // Clearing the target makes later command echoes stop matching; a failed switch is
            // then reported if a callback is set.
            mTargetCamera.set(null);
            mSendEnable.compareAndSet(true, false);

            // 当指令发送完毕的回调
            if (mVideoCommandCallBack != null) {
                mVideoCommandCallBack.onSwitchCameraFailed();
            }
            LogUtil2.i(TAG, "send command done at: ", System.currentTimeMillis());
        }
    }
}
