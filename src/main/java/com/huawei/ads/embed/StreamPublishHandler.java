package com.huawei.ads.embed;

import com.huawei.ads.uavp.video.rtsa.interfaces.IAudioHandler;
import com.huawei.ads.uavp.video.rtsa.interfaces.ICommandHandler;
import com.huawei.ads.uavp.video.rtsa.interfaces.ICommonHandler;
import com.huawei.ads.uavp.video.rtsa.interfaces.IVideoHandler;

/**
 * stream publish listener
 */
public interface StreamPublishHandler extends ICommonHandler, IVideoHandler, ICommandHandler, IAudioHandler {

    /**
     * start publish stream result
     *
     * @param errorCode error code
     * @param msg       msg
     */
    default void onStartPublishStream(int errorCode, String msg) {}

    /**
     * stop publish stream result
     *
     * @param errorCode error code
     * @param msg       msg
     */
    default void onStopPublishStream(int errorCode, String msg) {}

    /**
     * report transport network stats
     *
     * @param stats stats
     */
    default void onTransportNetworkStatUpdate(String stats) {}

    /**
     * update trans coding config
     *
     * @param errorCode error code
     * @param msg       msg
     */
    default void onUpdateTransCoding(int errorCode, String msg) {}

}
