/*
 * Gives each flash progress state an integer code through value(). Codes 0 to 2 cover the forward
 * upgrade, and codes 3 and 4 cover rollback.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

/**
 * flash状态标签枚举
 *
 */

public enum FlashFlag {
    // 升级未开始
    FLASH_NOT_START(0),

    // 升级中
    FLASH_STARTING(1),

    // 升级完成
    FLASH_FINISH(2),

    // 回滚中
    FLASH_ROLLBACKING(3),

    // 回滚完成
    FLASH_ROLLBACK_FINISH(4);

    private int value;

    FlashFlag(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
