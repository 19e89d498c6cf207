package com.huawei.hmsauto.feelerservice.hspacelink.entity;

/**
 * 业务类型: what a space-link session is for; the type value is sent to the peer as "businessType".
 */
public enum BusinessType {
    EXTENDED_SCREEN(1),
    MIRROR_CONTROL(2);

    private final int type;

    BusinessType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
