/*
 * Keeps one engine at a time that owns a private looper thread and registers itself with the
 * shared RTSACommonChannel to receive its stream callbacks. The async methods post work onto that
 * thread; the matching run methods do the work and call the PhoneStrategyV2 created in the
 * constructor. Most channel callbacks go first to that strategy and then to the RTSAEngineHandler
 * given through setRTSAEngineHandler. asyncDestroy sets a flag and queues runDestroy. runDestroy
 * unregisters from the channel, clears the singleton and quits the looper, so a later getInstance
 * builds a fresh engine with a new thread.
 */
package com.huawei.ads.uavp.video.rtsa;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.Callback3;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.uavp.uavpbase.enums.Camera;
import com.huawei.ads.uavp.video.rtsa.bean.bo.CommandOptionBo;
import com.huawei.ads.uavp.video.rtsa.interfaces.ICommonHandler;
import com.huawei.ads.uavp.video.rtsa.interfaces.IVideoHandler;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class RTSAEngineV2 implements StreamPublishHandler {
    /**
     * Lock for the second, synchronized null check in getInstance.
     */
    private static final Object OBJECT = new Object();
    private static final String TAG = "RTSAEngineV2";

    private static final int P_FRAME_TYPE = 0x06;  // 0x06:P帧
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built engine; runDestroy
     * sets it back to null.
     */
    public static volatile RTSAEngineV2 sRTSAEngine;

    private final Handler mHandler;
    private final RTSACommonChannel mRTSACommonChannel;
    private RTSAEngineHandler mEngineHandler;
    private Strategy mStrategy;
    /**
     * Map taken from RTSACommonChannel.getRemoteUsers(), keyed by drone id; read by getRemoteUser
     * and deleteAllRemoteView.
     */
    private Map<String, RTSAUser> mRemoteUsers;
    /**
     * The timeStamp of the last frame seen, compared with the next frame's reference timestamp in
     * onRemoteVideoFrameData.
     */
    private int mFrameTimeStamp = 0;
    /**
     * Volatile because asyncDestroy writes it on the caller's thread and runLeaveRoom reads it on
     * the engine thread.
     */
    private volatile boolean mDestroyRequested = false;

    private RTSAEngineV2() {
        LogUtil2.i(TAG, "RTSAEngine create");
        // The thread is started here and its looper is quit in runDestroy, so each engine owns one
        // looper thread for its lifetime.
        HandlerThread handlerThread = new HandlerThread("EngineThread");
        handlerThread.start();
        mHandler = new Handler(handlerThread.getLooper());
        mRTSACommonChannel = RTSACommonChannel.getInstance();
        // From here the channel delivers callbacks to this engine until destroyHandler removes it.
        mRTSACommonChannel.addHandler(this);
        mRemoteUsers = mRTSACommonChannel.getRemoteUsers();
        mStrategy = new PhoneStrategyV2(this);
    }

    public static RTSAEngineV2 getInstance() {
        if (sRTSAEngine == null) {
            synchronized (OBJECT) {
                if (sRTSAEngine == null) {
                    sRTSAEngine = new RTSAEngineV2();
                }
            }
        }
        return sRTSAEngine;
    }

    public void asyncCreateRemoteView(String droneId) {
        LogUtil2.i(TAG, "asyncCreateRemoteView start");
        // Posting makes the open run on the engine thread, after any tasks already queued.
        mHandler.post(() -> runCreateRemoteView(droneId));
    }

    /**
     * Runs on the calling thread when called directly. The texture update is sent after the
     * strategy has opened the user's view.
     */
    public void runCreateRemoteView(String droneId) {
        if (mStrategy != null) {
            mStrategy.open(getRemoteUser(droneId));
        }
        if (mEngineHandler != null) {
            mEngineHandler.onTextureViewUpdate();
        }
    }

    public void asyncDeleteAllRemoteView() {
        LogUtil2.i(TAG, "asyncDeleteAllRemoteView start");
        mHandler.post(this::deleteAllRemoteView);
    }

    /**
     * Closes every non-null user in the map through the strategy. The inner do-while skips null
     * values, and the method returns once the iterator is exhausted.
     */
    private void deleteAllRemoteView() {
        LogUtil2.i(TAG, "deleteAllRemoteView start");
        // An empty map returns at once without building an iterator.
        if (!mRemoteUsers.isEmpty()) {
            Iterator<RTSAUser> iterator = mRemoteUsers.values().iterator();
            while (true) {
                RTSAUser removeUser;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    removeUser = iterator.next();
                } while (removeUser == null);
                if (mStrategy != null) {
                    mStrategy.close(removeUser);
                }
            }
        }
    }

    public void asyncDeleteRemoteView(String droneId) {
        LogUtil2.i(TAG, "asyncDeleteRemoteView start");
        mHandler.post(() -> runDeleteRemoteView(droneId));
    }

    public void runDeleteRemoteView(String droneId) {
        if (mStrategy != null) {
            mStrategy.close(getRemoteUser(droneId));
        }
    }

    /**
     * The queue is cleared first so no pending task runs against the strategy after destroy.
     * Clearing sRTSAEngine before the looper quits lets getInstance build a new engine while this
     * one finishes. quitSafely comes last, and later posts to this handler are not run.
     */
    private void runDestroy() {
        mHandler.removeCallbacksAndMessages((Object) null);
        if (mStrategy != null) {
            mStrategy.destroy();
        }
        mEngineHandler = null;
        sRTSAEngine = null;
        destroyHandler();
        mStrategy = null;
        mHandler.getLooper().quitSafely();
    }

    private void destroyHandler() {
        RTSACommonChannel.getInstance().removeHandler(this);
    }

    public void asyncDestroy(SimpleCallback2 closeCallback) {
        // Set before posting because runLeaveRoom clears the whole queue, which would drop the
        // runDestroy posted below; the flag lets runLeaveRoom post it again. The close callback
        // goes to the main thread on its own 10 ms timer, so it does not wait for runDestroy to
        // finish.
        mDestroyRequested = true;
        mHandler.post(this::runDestroy);
        // Run the close callback on the main thread after a short delay
        ThreadUtils.runOnMain(() -> runCloseCallback(closeCallback), 10L);
    }

    /**
     * Static so it needs no live engine; a null callback only logs.
     */
    public static void runCloseCallback(SimpleCallback2 closeCallback) {
        LogUtil2.i(TAG, "do closeCallback");
        if (closeCallback != null) {
            closeCallback.callback();
        }
    }

    public void asyncLeaveRoom(Callback3<Integer> callback, boolean isTemporaryLeaving) {
        LogUtil2.i(TAG, "asyncLeaveRoom()");
        // The leave runs on the engine thread.
        mHandler.post(() -> runLeaveRoom(callback));
    }

    private void runLeaveRoom(Callback3 callback) {
        // Drops every pending task, including a runDestroy from asyncDestroy. If destroy was
        // requested it is posted again, so it runs after the views are closed and the callback has
        // fired.
        mHandler.removeCallbacksAndMessages(null);
        if (mDestroyRequested) {
            mHandler.post(this::runDestroy);
        }
        deleteAllRemoteView();
        if (callback != null) {
            // The callback always receives null.
            callback.callback(null);
        }
    }

    /**
     * Lets other code post work onto the engine's looper thread.
     */
    public Handler getEngineHandler() {
        return mHandler;
    }

    @Override
    public void onTransportNetworkStatUpdate(String transportNetworkStat) {
        // Only logged through filterRandom with 30; neither the strategy nor the handler sees it.
        LogUtil2.filterRandom("i", 30, TAG, " onTransportNetworkStatUpdate_quality: ", transportNetworkStat);
    }

    @Override
    public void onLocalVideoBitrateUpdate(int streamType, int targetEncBitrate) {
        LogUtil2.i(TAG, " onLocalVideoBitrateUpdate_streamType: ", streamType, " targetEncBitrate ",
                targetEncBitrate);
    }

    @Override
    public void onApiCalled(int error, String api, String result) {
        LogUtil2.i(TAG, "onApiCalled() :", " error:", error, " api:", api,
                " msg:", result);
        // The strategy is told before the engine handler. The same order holds in the callbacks
        // below.
        if (mStrategy != null) {
            mStrategy.onApiCalled(error, api, result);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onApiCalled(error, api, result);
        }
    }

    @Override
    public void onError(int code, String msg) {
        LogUtil2.i(TAG, "onError() :", " code:", code, " msg:", msg);
        if (mStrategy != null) {
            mStrategy.onError(code, msg);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onError(code, msg);
        }
    }

    @Override
    public void onWarning(int warn, String msg) {
        LogUtil2.i(TAG, "onWarning() :", " code:", warn, " msg:", msg);
        if (mStrategy != null) {
            mStrategy.onWarning(warn, msg);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onWarning(warn, msg);
        }
    }

    @Override
    public void onJoinRoomSuccess(String channel, String uid, int elapsed) {
        LogUtil2.i(TAG, "手机端加入房间成功回调：onJoinRoomSuccess() ", " elapsed:", elapsed);
        if (mStrategy != null) {
            mStrategy.onJoinRoomSuccess(channel, uid, elapsed);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onJoinRoomSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onLeaveRoom(int reason, int unknow) {
        LogUtil2.i(TAG, "APP端退出房间成功：onLeaveRoom() ");
        if (mStrategy != null) {
            mStrategy.onLeaveRoom(reason, unknow);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onLeaveRoom(reason, unknow);
        }
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        LogUtil2.i(TAG,
                "车端网络连接状态改变：onConnectionChanged() state: ", state, " reason:",
                reason);
        if (mStrategy != null) {
            mStrategy.onConnectionChangedNotify(state, reason);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onConnectionChangedNotify(state, reason);
        }
    }

    @Override
    public void onRemoteCommandPacket(String uid, byte[] packet, int length, int streamType) {
        // Only packets of one or two bytes are decoded, judged by packet.length rather than
        // length. For example, a single byte is passed on, while a null, empty or three-byte
        // packet is dropped without a log.
        if ((packet != null) && (packet.length > 0) && (packet.length <= 2)) {
            String message = new String(packet, StandardCharsets.UTF_8);
            LogUtil2.i(TAG, "onRemoteCommandPacket() :",
                    " packet:", Arrays.toString(packet),
                    " length:", length, "message ", message);
            // The strategy and the engine handler receive the same decoded object.
            CommandOptionBo commandOptionBo = CommandOptionBo.decode(packet);
            if (mStrategy != null) {
                mStrategy.onRemoteCommandPacket(uid, commandOptionBo);
            }
            if (mEngineHandler != null) {
                mEngineHandler.onRemoteCommandPacket(uid, commandOptionBo);
            }
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String remoteId, int streamType, int what, int extra) {
        LogUtil2.i(TAG, "远端视频流状态改变回调：onRemoteVideoStateChangedNotify() ",
                "  ", " streamType: ", streamType, " state: ", what, " reason: ", extra);
        if (mStrategy != null) {
            mStrategy.onRemoteVideoStateChangedNotify(remoteId, streamType, what, extra);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onRemoteVideoStateChangedNotify(remoteId, streamType, what, extra);
        }
    }

    @Override
    public void onRemoteVideoPacketData(String uid, int streamType, byte[] packet, int length) {
        LogUtil2.i(TAG, "接收到视频包数据回调：onRemoteVideoPacketData() ",
                " packet:", Arrays.toString(packet),
                " streamType:", streamType, " length:", length);
        if (mStrategy != null) {
            mStrategy.onRemoteVideoPacketData(uid, streamType, packet, length);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onRemoteVideoPacketData(uid, streamType, packet, length);
        }
    }

    @Override
    public void onRemoteUserOffline(String uid, int reason) {
        // A null or empty uid is ignored. Ids starting with "ADSPhone" or "1_" return before the
        // strategy or the handler sees them, so "1_abc" going offline is never forwarded.
        if (!TextUtils.isEmpty(uid)) {
            if (uid.startsWith("ADSPhone")) {
                return;
            }
            if (uid.startsWith("1_")) {
                return;
            }
            if (mStrategy != null) {
                mStrategy.onRemoteUserOffline(uid, reason);
            }
            if (mEngineHandler != null) {
                mEngineHandler.onRemoteUserOffline(uid, reason);
            }
        }
    }

    @Override
    public void onRemoteUserOnline(String uid) {
        // Unlike onRemoteUserOffline, no uid is filtered here.
        if (mStrategy != null) {
            mStrategy.onRemoteUserOnline(uid);
        }
        if (mEngineHandler != null) {
            mEngineHandler.onRemoteUserOnline(uid);
        }
    }

    @Override
    public void onRemoteVideoFrameData(String uid, int streamType, byte[] frameData, int length, byte[] frameExtraInfo, int dataTag, int width, int height, int frameType, int timeStamp, char videoStreamType, int frameTimeStamp) {
        if (mStrategy != null) {
            mStrategy.onRemoteVideoFrameData(uid, streamType, frameData, length, frameExtraInfo, dataTag, width, height, frameType, timeStamp, videoStreamType, frameTimeStamp);
        }
        // Logs a P frame whose positive reference timestamp differs from the previous frame's
        // timeStamp. For example, if the previous frame had timeStamp 1000, a type 0x06 frame with
        // frameTimeStamp 960 is logged, and one with 1000 or 0 is not.
        if (frameTimeStamp > 0 && frameTimeStamp != mFrameTimeStamp && frameType == P_FRAME_TYPE) {
            LogUtil2.i(TAG, " onRemoteVideoFrameData refFrameTs: ", frameTimeStamp , " timeStramp: ", timeStamp, " mFrameTimeStamp: ", mFrameTimeStamp);
        }

        // Updated for every frame of any type, so the check above always uses the frame just
        // before.
        mFrameTimeStamp = timeStamp;
        if (mEngineHandler != null) {
            mEngineHandler.onRemoteVideoFrameData(uid, streamType, frameData, length, frameExtraInfo, dataTag, width, height, frameType, timeStamp, videoStreamType, frameTimeStamp);
        } else {
            LogUtil2.i(TAG, " mEngineHandler IS NULL ");
        }
    }

    /**
     * Not a channel callback and not passed to the strategy; it only reaches the engine handler.
     */
    public void onDecodeFrameSuccess(Camera cameraTag) {
        if (mEngineHandler != null) {
            LogUtil2.filterRandom("i", 30, TAG, " onDecodeFrameSuccess === ", cameraTag);
            mEngineHandler.onDecodeFrameSuccess(cameraTag);
        }
    }

    public void onFrameVideoChange(Camera cameraTag) {
        if (mEngineHandler != null) {
            mEngineHandler.onFrameVideoChange(cameraTag);
        }
    }

    /**
     * A plain assignment off the engine thread; null stops all forwarding to a handler.
     */
    public void setRTSAEngineHandler(RTSAEngineHandler handler) {
        mEngineHandler = handler;
    }

    public void setVideoCommandCallBack(VideoCommandCallBack videoCommandCallBack) {
        // Dropped without notice once runDestroy has set mStrategy to null.
        if (mStrategy != null) {
            mStrategy.setVideoCommandCallBack(videoCommandCallBack);
        }
    }

    /**
     * Switch camera.
     *
     * @param cameraTag video source of Camera
     */
    public void switchCamera(@NonNull Camera cameraTag) {
        LogUtil2.i(TAG, "RTSAEngine_switchCamera(Camera target)_cameraId: ", cameraTag.mId);
        if (mStrategy != null) {
            mStrategy.switchCamera(cameraTag);
        }
    }

    /**
     * Returns null when the map is empty or holds no entry for droneId.
     */
    public RTSAUser getRemoteUser(@NonNull String droneId) {
        if (!mRemoteUsers.isEmpty()) {
            return mRemoteUsers.get(droneId);
        }
        return null;
    }

    /**
     * Start remote video stream.
     *
     * @param remotePeerId           user id of remote side
     * @param remoteVideoStreamIndex remote video stream Index
     * @return result code of the channel
     */
    public int startRemoteVideoStream(String remotePeerId, int remoteVideoStreamIndex) {
        // Not posted; runs on the caller's thread and returns the channel's code.
        return mRTSACommonChannel.startRemoteVideoStream(remotePeerId, remoteVideoStreamIndex);
    }

    /**
     * Stop remote video stream.
     *
     * @param userId          user id of remote side
     * @param remoteStreamTag remote video stream tag
     * @return result code of the channel
     */
    public int stopRemoteVideoStream(String userId, int remoteStreamTag) {
        return mRTSACommonChannel.stopRemoteVideoStream(userId, remoteStreamTag);
    }

    /**
     * Send command data.
     *
     * @return result code of the channel
     */
    public int sendCommandData(@NonNull byte[] commandData) {
        // Goes straight to the channel on the caller's thread.
        int result = RTSACommonChannel.getInstance().sendCommandData(commandData);
        LogUtil2.i(TAG, "sendCommandData result: ", result);
        return result;
    }
}
