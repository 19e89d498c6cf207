package com.huawei.ads.rtsa;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rtsa.data.video.FrameVideoOption;

import java.util.Arrays;

/**
 * RTSA 回调方法的接口
 */
public interface RTSAEngineCallback {
    String TAG = "RTSAEngineCallback";

    /**
     * 拉流回调callback
     *
     * @param userId     user id
     * @param streamType stream type
     * @param frame      frame
     * @param length     length
     * @param option     FrameVideoOption
     */
    default void onRemoteVideoFrameData(String userId, int streamType, byte[] frame, int length, FrameVideoOption option) {
        AdsLogUtil.d(TAG, "onRemoteVideoFrameData userId: " + userId);
        AdsLogUtil.d(TAG, "onRemoteVideoFrameData frame: " + Arrays.toString(frame));
        AdsLogUtil.d(TAG, "onRemoteVideoFrameData length: " + length);
    }

    /**
     * 远端视频包回调
     *
     * @param userId     user id
     * @param frame      frame
     * @param length     length
     */
    default void onRemoteVideoPacketData(String userId, byte[] frame, int length) {

    }

    /**
     * 远端命令包回调callback
     *
     * @param userId   userId
     * @param content  命令数据
     * @param length   发包长度
     */
    default void onRemoteCommandPacket(String userId, byte[] content, int length) {
        AdsLogUtil.d(TAG, "onRemoteCommandPacket userId: " + userId);
        AdsLogUtil.d(TAG, "onRemoteCommandPacket frame: " + Arrays.toString(content));
        AdsLogUtil.d(TAG, "onRemoteCommandPacket length: " + length);
    }

    /**
     * joinRoom callback
     *
     * @param userId   user id
     * @param roomId   room id
     * @param elapsed  elapsed
     */
    default void onJoinRoomSuccess(String userId, String roomId, int elapsed) {
        AdsLogUtil.d(TAG, "join room success, roomId is " + roomId);
    }

    /**
     * onUserOnline
     *
     * @param userId userId
     */
    default void onRemoteUserOnline(String userId) {

    }

    /**
     * onUserOffline
     *
     * @param userId user id
     * @param reason reason
     */
    default void onRemoteUserOffline(String userId, int reason) {

    }

    /**
     * remote audio state changed callback
     *
     * @param userId user id
     * @param state  state
     * @param ec     ec
     */
    default void onRemoteAudioStateChangedNotify(String userId, int state, int ec) {

    }

    /**
     * remote audio frame callback
     *
     * @param userId user id
     * @param data   data
     * @param length length
     */
    default void onRemoteAudioFrameData(String userId, byte[] data, int length) {

    }

    /**
     * onRemoteVideoStateChangedNotify callback
     *
     * @param userId user id
     * @param state  state
     * @param ec     ec
     * @param rid    rid
     */
    default void onRemoteVideoStateChangedNotify(String userId, int state, int ec, int rid) {

    }

    /**
     * onError callback
     *
     * @param errorCode error code
     * @param msg msg
     */
    default void onError(int errorCode, String msg) {
        AdsLogUtil.e(TAG, "code is " + errorCode + ", msg is " + msg);
    }
}
