package com.huawei.ads.uavp.uavpbase.constant;

/**
 * UserEnum
 */
public enum UserEnum {
    // 已授权
    AUTHORIZED,
    // 未取得授权
    NO_LICENSE,

    // 未授权
    NO_AUTHORIZED
}
