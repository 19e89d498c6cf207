/*
 * Callbacks for a remote video session; every method has an empty default, so implementers
 * override only the events they need.
 */
package com.huawei.ivcs.cloudliving.interfaces;

import com.huawei.ivcs.cloudliving.data.bean.OpusAudioBean;

/**
 * 远程视频回调回掉监听
 */
public interface CloudLivingHandler {

    default void onOpenCloudLivingSuccess() {
    }

    default void onOpenCloudLivingFailed() {
    }

    /**
     * The decoder passes yuv[0] when it accepts the first key frame after a camera change.
     */
    default void onChangeCamera(int index) {
    }

    default void onCloudLivingError(int errorCode, String channelId) {
    }

    default void onJoinRoomSuccess(String channelId, String uid, int elapsed) {
    }

    default void onLeaveRoom(int code, int reason) {
    }

    default void onRemoteUserOnline(String userId) {
    }

    default void onRemoteUserOffline(String userId, int reason) {
    }

    default void onLocalVideoBitrateUpdate(int stream, int bitrate) {
    }

    default void onRemoteCommandData(byte[] data) {
    }

    default void onConnectionChangedNotify(int state, int reason) {
    }

    default void onNetworkCheckNotify(int netScore) {
    }

    default void onRemoteAudioFrameData(String account, byte[] frame, int frameLength, int clockRate) {
    }

    /**
     * Returns an empty array unless overridden.
     */
    default short[] onAudioFrameDecode(String uid, OpusAudioBean opusAudioBean) {
        return new short[0];
    }

    /**
     * The decoder calls this once per ten failed decode attempts, passing the exception message.
     */
    default void onRenderFailed(String error) {
    }

    /**
     * Receives the frame's yuv array, which may be null.
     */
    default void onRenderSuccess(byte[] yuv) {
    }
}
