/*
 * Maps each OTA campaign kind to a fixed integer code, read back through value(). The codes run 0
 * to 3 in declaration order.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

/**
 * @Description: 任务类型枚举
 *
 */
public enum CampaignType {
    // 未知OTA类型
    UNKNOWN(0),

    // 常规OTA
    NORMAL(1),

    // 紧急OTA
    CRITICAL(2),

    // 静默OTA
    SILENCE(3);

    private int value;

    CampaignType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
