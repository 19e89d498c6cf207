/*
 * Three levels of support for VPD parking direction: all, favorite, none.
 */
package com.huawei.ads.uavp.uavpbase.enums;

/**
 * VPD泊车方向支持
 */
public enum VpdParkPoseSupport {
    SUPPORT_ALL,
    SUPPORT_FAVORITE,
    NOT_SUPPORT
}
