package com.huawei.ads.rtsa;

import com.huawei.ads.rtsa.data.RTSACreateParam;
import com.huawei.ads.rtsa.data.RtcRoomInfo;

/**
 * RTSA Jni
 */
public final class RTSAJni {

    /**
     * Create Engine
     *
     * @param rtsaCreateParam rtsaCreateParam
     * @param callback        callback
     */
    public static native void create(RTSACreateParam rtsaCreateParam, RTSAEngineCallback callback);

    /**
     * destroy
     */
    public static native void destroy();

    /**
     * Join room
     *
     * @param info RtcRoomInfo
     * @return int
     */
    public static native int joinRoom(RtcRoomInfo info);

    /**
     * leaveRoom
     *
     * @return int
     */
    public static native int leaveRoom();

    /**
     * Start local video stream
     *
     * @return int
     */
    public static native int startLocalVideoStream();

    /**
     * setInitConfig
     *
     * @param nkGrsPath nkGrsPath
     * @param caPath    caPath
     * @return int
     */
    public static native int setInitConfig(String nkGrsPath, String caPath);

    /**
     * sendVideoPacketData
     *
     * @param videoData video data
     * @param len       length
     * @return int
     */
    public static native int sendVideoPacketData(byte[] videoData, int len);

    /**
     * sendCommandData
     *
     * @param userId  user Id
     * @param content 命令数据
     * @param len     发送长度
     * @return int
     */
    public static native int sendCommandData(String userId, byte[] content, int len);

    /**
     * startRemoteVideoStream
     *
     * @param userId     user id
     * @param streamType stream type
     * @return int
     */
    public static native int startRemoteVideoStream(String userId, int streamType);

    /**
     * stop remote video stream
     *
     * @param userId     user id
     * @param streamType stream type
     * @return int
     */
    public static native int stopRemoteVideoStream(String userId, int streamType);

    static {
        System.loadLibrary("ads-rtsa");
    }
}
