package com.huawei.ads.embed;

/**
 * The angle is passed through unchanged to the implementer.
 */
public interface FullParkViewCallback {
    /**
     * 是重置全景PVD位置的方法
     *
     * @param angle 重置角度
     */
    void resetFullParkViewPose(int angle);
}
