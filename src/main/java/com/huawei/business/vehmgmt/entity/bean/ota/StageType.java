/*
 * Names the phases of an OTA task and gives them the codes 0 to 2, read through value().
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

/**
 * @Description: 任务执行阶段枚举
 *
 */
public enum StageType {
    // 下载阶段
    DOWNLOAD(0),

    // 升级
    UPGRADE(1),

    // 回滚
    ROLLBACK(2);

    private int value;

    StageType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
