/*
 * A single shared controller links a real-time video engine to one camera-video listener. Its
 * constructor registers it as the engine's event handler and command callback, so engine events
 * reach it and are passed to the listener: frames, user arrivals and departures, camera-switch
 * results, room joins and leaves. Calls such as open, switchCamera, leave and close go the other
 * way, into the engine. A no-signal flag is read and cleared by several callbacks; when it was
 * set, clearing it swallows that one frame or failure notice. close destroys the engine, drops the
 * listener and clears the singleton, so the next getInstance builds a fresh controller.
 */
package com.huawei.ads.embed;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.video.rtsa.RTSAEngineHandler;
import com.huawei.ads.uavp.video.rtsa.RTSAEngineV2;
import com.huawei.ads.uavp.video.rtsa.RTSAUser;
import com.huawei.ads.uavp.video.rtsa.VideoCommandCallBack;
import com.huawei.ads.uavp.video.rtsa.bean.bo.CommandOptionBo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This is the main class for video stream communication
 *
 */
public class VideoControllerImplV2 implements VideoController, RTSAEngineHandler, VideoCommandCallBack {
    private static final String TAG = "VideoControllerImplV2";
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance;
     * close sets it back to null.
     */
    private static volatile VideoControllerImplV2 sVideoControllerImpl = null;
    /**
     * Static, so it is shared by every instance; close nulls it, after which open fetches it again
     * while leave, onLeaveRoom and the engine branch of switchCamera do nothing.
     */
    private static RTSAEngineV2 mEngine;

    /**
     * Only the first listener sticks; later setListener calls are ignored until close clears it.
     */
    private CameraVideoCallback mListener;
    private final AtomicBoolean mNoSignalStatus;
    private boolean mIsStartVideoWaitSuccess = false;

    /**
     * Holds a camera requested while no engine existed; only SURROUND is ever stored, and
     * onJoinRoomSuccess asks the listener to retry it.
     */
    private Camera mPreSwitchCamera = Camera.NONE;

    /**
     * Registration happens here once per instance, and the no-signal flag starts cleared.
     */
    private VideoControllerImplV2() {
        LogUtil2.i(TAG, "VideoControllerImpl create");
        mEngine = RTSAEngineV2.getInstance();
        mEngine.setRTSAEngineHandler(this);
        mEngine.setVideoCommandCallBack(this);
        mNoSignalStatus = new AtomicBoolean(false);
    }

    /**
     * The second null check inside the lock stops two racing threads from each building a
     * controller.
     */
    public static VideoControllerImplV2 getInstance() {
        if (sVideoControllerImpl == null) {
            synchronized (VideoControllerImplV2.class) {
                if (sVideoControllerImpl == null) {
                    LogUtil2.i(TAG, " VideoControllerImpl getInstance() ");
                    sVideoControllerImpl = new VideoControllerImplV2();
                }
            }
        }
        return sVideoControllerImpl;
    }

    @Override
    public void open(String friendId) {
        LogUtil2.i(TAG, "VideoControllerImpl open()");
        // When the engine was nulled by close, only the command callback is registered again here,
        // not the engine event handler.
        if (mEngine == null) {
            LogUtil2.i(TAG, "VideoControllerImpl open---1");
            mEngine = RTSAEngineV2.getInstance();
            mEngine.setVideoCommandCallBack(this);
        }
        RTSACommonChannel rtsaCommonChannel = RTSACommonChannel.getInstance();
        RTSAUser remoteUser = rtsaCommonChannel.getCurrentRemoteUser().get();
        // A remote view is requested only when the channel reports readiness and a current remote
        // user exists; otherwise open does nothing more.
        if (rtsaCommonChannel.isReadyStartRemoteVideo() && remoteUser != null) {
            mEngine.asyncCreateRemoteView(remoteUser.getUserId());
        }
    }

    /**
     * dispatch leave result
     */
    public static void dispatchLeaveResult(Callback3<Integer> asyncCallback, Integer result) {
        notifyLeaveResult(asyncCallback, result);
    }

    @Override
    public void setListener(@Nullable CameraVideoCallback listener) {
        // Because only a null field is replaced, swapping listeners needs close first; passing
        // null while none is held leaves it null.
        if (mListener == null) {
            mListener = listener;
        }
    }

    @Override
    public void leave(final Callback3<Integer> leaveCallback, boolean logout) {
        LogUtil2.i(TAG, "start leave() mEngine is null ", mEngine == null);
        // Without an engine the leave callback is never invoked; with one, the result arrives
        // later through notifyLeaveResult.
        if (mEngine != null) {
            mEngine.asyncLeaveRoom((result) -> dispatchLeaveResult(leaveCallback, result), logout);
        }
    }

    @Override
    public void onFrameVideoChange(Camera targetFrame) {
        LogUtil2.i(TAG, "  onFrameVideoChange() -->>>  ", targetFrame);
        if (mListener != null) {
            mListener.onFrameVideoChange(targetFrame, "VideoControllerImpl_onFrameVideoChange");
        }
    }

    @Override
    public void onTextureViewUpdate() {
        if (mListener != null) {
            // Listener exceptions are caught and logged so they do not propagate back into the
            // engine's calling code.
            try {
                mListener.onCreateVideoSuccess();
            } catch (Exception t) {
                LogUtil2.ex(TAG, t, "listener crash");
            }
        }
    }

    @Override
    public void switchCamera(final Camera targetFrame) {
        LogUtil2.i(TAG, " switchCamera() " + targetFrame.mId);
        // With no engine, a SURROUND request is kept for the next room join; requests for other
        // cameras are dropped.
        if (mEngine == null && targetFrame == Camera.SURROUND) {
            mPreSwitchCamera = targetFrame;
        }

        // The switch is sent only while the no-signal flag is clear, and sending it clears any
        // pending SURROUND request.
        if (mEngine != null && !mNoSignalStatus.get()) {
            mEngine.switchCamera(targetFrame);
            mPreSwitchCamera = Camera.NONE;
        }
    }

    @Override
    public void isAppOnResume(boolean isAppOnResume) {
        return;
    }

    @Override
    public void setStartVideoWaitSuccess(boolean isStart) {
        mIsStartVideoWaitSuccess = isStart;
    }

    @Override
    public void startVideoFrameRetry() {
    }

    @Override
    public Handler getEngineHandler() {
        // Returns null when no engine exists; the read is made under this object's lock.
        Handler engineHandler = null;
        synchronized (this) {
            if (mEngine != null) {
                engineHandler = mEngine.getEngineHandler();
            }
        }
        return engineHandler;
    }

    @Override
    public void setVideoViewDestroyState(boolean isVideoViewDestroy) {
        return;
    }

    @Override
    public void onDecodeFrameSuccess(Camera targetFrame) {
        if (mListener != null) {
            mListener.onDecodeFrameSuccess(targetFrame);
        }
    }

    @Override
    public void onRemoteVideoFrameData(String userId, int type, byte[] data, int length,
                                       byte[] extraData, int extraLength, int width, int height,
                                       int stride, int format, char rotation, int index) {
        // compareAndSet clears the flag and reports whether it was set: with the flag true, it
        // returns true, the flag becomes false and this frame is not forwarded, while every frame
        // seen with the flag false notifies the listener.
        boolean isNoSignal = mNoSignalStatus.compareAndSet(true, false);
        if (mListener != null) {
            if (!isNoSignal) {
                mListener.onFrameDataReversionCallBack();
            }
        }
    }

    @Override
    public void onRemoteUserOnline(String userId) {
        LogUtil2.i(TAG, "onRemoteUserOnline() ");
        if (mEngine == null) {
            return;
        }
        // Ids starting with neither prefix are logged as the car user, and its arrival resets the
        // engine's camera to NONE.
        if (!userId.startsWith("ADSPhone") && !userId.startsWith("1_")) {
            mEngine.switchCamera(Camera.NONE);
            LogUtil2.i(TAG, "Car User Online");
        } else {
            LogUtil2.i(TAG, "Phone User Online");
        }
    }

    @Override
    public void onRemoteUserOffline(String userId, int reason) {
        LogUtil2.i(TAG, " onRemoteUserOffline() ");
        // Only departures of users without the phone prefixes clear the no-signal flag.
        if (userId.startsWith("ADSPhone") || userId.startsWith("1_")) {
            LogUtil2.d(TAG, "Phone User Offline");
        } else {
            mNoSignalStatus.compareAndSet(true, false);
            LogUtil2.d(TAG, "Other User Offline");
        }
    }

    @Override
    public void onSwitchCameraFailed() {
        // A failure arriving while the flag was set only clears the flag and is not reported to
        // the listener.
        boolean isNoSignal = mNoSignalStatus.compareAndSet(true, false);
        LogUtil2.i(TAG, "isSwitchCameraFailed()_isNoSignal：", isNoSignal);
        if (isNoSignal) {
            return;
        }

        if (mListener != null) {
            mListener.notifySwitchCameraFailedShowVideo();
        }
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        LogUtil2.i(TAG, "VideoControllerImpl_onConnectionChanged()_state: ", state,
            " reason: ", reason);
        // Only state 2 reaches the listener; every other state is just logged.
        if (state == 2) {
            if (mListener != null) {
                mListener.setRemoteServiceReconnection(state);
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        LogUtil2.e(TAG, "onError() code:", errorCode, " msg:", errorMsg);
    }

    @Override
    public void onJoinRoomSuccess(String channelName, String uid, int elapsed) {
        LogUtil2.i(TAG, "onJoinRoom()", " mNoSignalStatus ", mNoSignalStatus.get(),
            " mPreSwitchCamera: ", mPreSwitchCamera);

        // The pending value is not reset here, so each join repeats the retry until switchCamera
        // reaches an engine.
        if (mPreSwitchCamera == Camera.SURROUND) {
            if (mListener != null) {
                mListener.retrySwitchCamera();
            }
        }
    }

    @Override
    public void onLeaveRoom(int reason, int errorCode) {
        LogUtil2.i(TAG, "onLeaveRoom()");
        if (mEngine != null) {
            mEngine.asyncDeleteAllRemoteView();
        }
    }

    @Override
    public void close(SimpleCallback2 closeCallback) {
        LogUtil2.i(TAG, "=== close() === ", mEngine == null);
        // Clears the flag so a later controller does not begin with a stale no-signal state.
        mNoSignalStatus.compareAndSet(true, false);
        // Remove the remote view
        RTSAUser remoteUser = RTSACommonChannel.getInstance().getCurrentRemoteUser().get();
        // The remote view is deleted before the engine is destroyed, since the reference is nulled
        // right after.
        if (remoteUser != null && mEngine != null) {
            mEngine.asyncDeleteRemoteView(remoteUser.getUserId());
        }

        if (mEngine != null) {
            // Destruction runs asynchronously and reports through closeCallback, but the static
            // reference is dropped at once.
            mEngine.asyncDestroy(closeCallback);
            mEngine = null;
        }

        removeListener();
        // The next getInstance builds a new controller, which registers itself with the engine
        // again.
        sVideoControllerImpl = null;
    }

    @Override
    public void onRemoteCommandPacket(@NonNull String userId, @NonNull CommandOptionBo commandOption) {
        LogUtil2.i(TAG, "车端成功接收到控制指令回调(如切换摄像头指令)：onRemoteCommandPacket() ",
            commandOption.isCameraCommand(), " ", commandOption.getTargetCamera());
        // A start-video request is sent for every command packet, but only camera commands reach
        // the listener as a switch success.
        RTSACommonChannel.getInstance().sendStartVideo();
        if (commandOption.isCameraCommand()) {
            if (mListener != null) {
                mListener.onSwitchCameraSuccess(commandOption.getTargetCamera());
            }
        }
    }

    /**
     * Logs the leave result and passes it to the callback, if any.
     */
    private static void notifyLeaveResult(Callback3<Integer> asyncCallback, Integer result) {
        LogUtil2.i(TAG, " asyncLeaveRoom ", result);
        // A null callback is allowed; the result is then only logged.
        if (asyncCallback != null) {
            asyncCallback.callback(result);
        }
    }

    private void removeListener() {
        LogUtil2.i(TAG, "removeListener ", mListener);
        mListener = null;
    }
}
