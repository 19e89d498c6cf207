/*
 * Agreement kinds, each paired with a fixed integer code that value() returns; the codes run 0 to
 * 4 in declaration order.
 */
package com.huawei.business.account.api.entity;

/**
 * AgreementType
 *
 */
public enum AgreementType {
    MAIN(0),

    USER(1),

    PRIVACY(2),

    CANCELLATION(3),

    HBT(4);

    private int value;

    AgreementType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
