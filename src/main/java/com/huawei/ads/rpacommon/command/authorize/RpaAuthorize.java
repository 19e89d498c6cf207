/*
 * Lists the phone authorization states as codes 0x00 to 0x03, each readable through getValue.
 */
package com.huawei.ads.rpacommon.command.authorize;

public enum RpaAuthorize {
    PHONE_AUTHORIZED_NULL(0x00),
    PHONE_AUTHORIZED_CONFIRM(0x01),
    PHONE_AUTHORIZED_UNCONFIRM(0x02),
    PHONE_AUTHORIZED_UNKNOWN(0x03);

    private final int value;

    RpaAuthorize(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
