/*
 * Names discovery methods with integer codes; DEFAULT's -1 is InnerDevice's starting discover
 * code.
 */
package com.huawei.hmsauto.feeler.entity;

/**
 * 发现类型枚举类
 */
public enum DiscoverType {
    DEFAULT(-1),
    BR(0),
    NFC(1),
    QRCODE(2),
    BALL(3),
    SCAN(4);

    private int code;

    DiscoverType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
