/*
 * Four connection states for a floating window, valued 0 (DISCONNECTED) through 3 (CONNECTED).
 */
package com.huawei.hmsauto.feeler.entity;

/**
 * 浮窗状态枚举类
 */
public enum FloatStateEnum {
    DISCONNECTED(0), DISCOVERED(1), CONNECTING(2), CONNECTED(3);
    private final int value;

    FloatStateEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
