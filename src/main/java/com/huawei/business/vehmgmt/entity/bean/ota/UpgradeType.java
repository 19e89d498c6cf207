/*
 * Lists how the user chose to start a download or install, as the codes 1 to 7 read through
 * value(); code 0 is unused. The two timed modes are POSTPONE, in UTC, and APPOINTMENT_LOCAL_TIME,
 * in local time.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

/**
 * ota升级方式枚举
 *
 */
public enum UpgradeType {
    // 倒计时安装
    COUNTDOWN(1),

    // 立即安装
    NOW(2),

    // OTA推送的提醒用户的时间去安装
    APPOINTMENT(3),

    // utc时间，定时
    POSTPONE(4),

    // 下载
    START_DOWNLOAD(5),

    // 继续下载,如果当前状态为暂停
    RESUME_DOWNLOAD(6),

    // 本地时间，定时
    APPOINTMENT_LOCAL_TIME(7);

    private int value;

    UpgradeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
