package com.huawei.ads.uavp.video.rtsa.interfaces;

/**
 * Room and connection lifecycle callbacks; each default does nothing, so implementers override
 * only what they need.
 */
public interface ICommonHandler {
    /**
     * 成功加入房间回调
     *
     * @param channelId 房间号
     * @param userId    userId
     * @param code      错误码
     */
    default void onJoinRoomSuccess( String channelId, String userId, int code) {}

    /**
     * 本地网络状态回调
     *
     * @param state  网络状态
     * @param reason state的原因值
     */
    default void onConnectionChangedNotify( int state, int reason) {}

    /**
     * 用户成功加入房间回调
     *
     * @param userId  用户ID
     */
    default void onRemoteUserOnline( String userId) {}

    /**
     * 用户离开房间回调
     *
     * @param userId 用户ID
     * @param reason 原因
     */
    default void onRemoteUserOffline( String userId, int reason) {}

    /**
     * 离开房间回调
     *
     * @param code        错误码
     * @param interfaceId 接口ID
     */
    default void onLeaveRoom(int code, int interfaceId) {

    }

    /**
     * 调用过程出现警告回调
     *
     * @param warningCode 错误的code值
     * @param message     错误信息
     */
    default void onWarning( int warningCode, String message) {}

    /**
     * 调用过程中出现错误回调
     *
     * @param errorCode 错误的code值
     * @param message   错误信息
     */
    default void onError( int errorCode, String message) {}

    /**
     * 媒体Socket ID回调
     *
     * @param socketFd 媒体Socket ID
     */
    default void onMediaSocketFd( int socketFd) {}

    /**
     * Api调用结果通知回调
     *
     * @param apiType Api类型
     * @param apiName Api名称
     * @param result  调用结果
     */
    default void onApiCalled(int apiType, String apiName, String result) {}

    /**
     * 接口调用过期回调
     */
    default void onAuthorizationExpired() {}
}
