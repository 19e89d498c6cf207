package com.huawei.ads.uavp.uavpbase.enums;

/**
 * 距离的状态
 */
public enum DistanceStatus {
    /**
     * 安全
     */
    SAFE,
    /**
     * 不安全-超出距离范围
     */
    UNSAFE_OVER_DISTANCE,
    /**
     * 不安全-位置未知
     */
    UNSAFE_LOCATION_UNKNOWN
}
