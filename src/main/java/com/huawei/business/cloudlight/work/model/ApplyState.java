/*
 * Lists the stages of applying a light show, which are decoded from integer codes by their
 * position.
 */
package com.huawei.business.cloudlight.work.model;

public enum ApplyState {
    // 未知
    UNKNOWN,

    // 在下CMD
    CMD,

    // 在下CMD成功
    CMD_SUCCESS,

    // 在下CMD失败
    CMD_FAILED,

    // 开始
    STARTING,

    // 下载
    DOWNLOADING,

    // DLP
    DLP,

    // 应用成功
    APPLY_SUCCESS,

    // 应用失败
    APPLY_FAILED;

    /**
     * Maps a code to the constant at that ordinal, so 7 gives APPLY_SUCCESS. Null, negative or
     * too-large codes such as 9 give UNKNOWN. Reordering the constants changes every mapping.
     */
    public static ApplyState valueOf(Integer ordinal) {
        if (ordinal == null || ordinal < 0 || ordinal >= values().length) {
            return UNKNOWN;
        } else {
            return values()[ordinal];
        }
    }
}
