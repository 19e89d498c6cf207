package com.huawei.ivcs.sensor;

/**
 * 由传感器判断出的手机状态
 */
public enum Status {
    /**
     * 未知
     */
    UNKNOWN,

    /**
     * 手持
     */
    HAND,

    /**
     * 口袋
     */
    POCKET
}
