/*
 * Pairs an agreement type code with a device id; both are set once by the constructor and have no
 * setters, only getters.
 */
package com.huawei.business.account.entity.bean;

import java.io.Serializable;

/**
 * 协议签署项: one agreement type (AgreementType.value()) signed on one device.
 */
public class AgreementBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int agreementType;
    private String deviceId;

    public AgreementBean(int agreementType, String deviceId) {
        this.agreementType = agreementType;
        this.deviceId = deviceId;
    }

    public int getAgreementType() {
        return agreementType;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
