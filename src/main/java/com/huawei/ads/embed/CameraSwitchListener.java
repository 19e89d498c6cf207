package com.huawei.ads.embed;

/**
 * The default body lets implementers ignore camera switches without overriding anything.
 */
public interface CameraSwitchListener {

    /**
     * 切换摄像头
     *
     * @param type int
     */
    default void cameraSwitch(int type) {
    }

}
