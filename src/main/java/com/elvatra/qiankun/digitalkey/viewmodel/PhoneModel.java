package com.elvatra.qiankun.digitalkey.viewmodel;

/**
 * Phone makers the digital key feature tells apart; anything unrecognised falls to OTHER.
 */
public enum PhoneModel {
    /* 华为系列手机 */
    HUAWEI,
    /* 荣耀系列手机 */
    HONOR,
    /* OPPO */
    OPPO,
    /* vivo */
    VIVO,
    /* 小米 */
    XIAOMI,
    /* 一加 */
    ONEPLUS,
    /* 其他设备 */
    OTHER
}
