package com.huawei.ads.uavp.video.rtsa.interfaces;

/**
 * The default method is a no-op, so unhandled commands are dropped silently.
 */
public interface ICommandHandler {


    /**
     * 远端指令回调
     *
     * @param userId 用户ID
     * @param data   数据
     * @param size   大小
     * @param interationFrameIndex 迭代帧号
     */
    default void onRemoteCommandPacket( String userId, byte[] data, int size, int interationFrameIndex) {}
}
