/*
 * Mutable request body for a certificate application; applyForCertificate fills in the common
 * name, Base64 CSR and device ID.
 */
package com.huawei.business.remotecontrol.protect.bean;

/**
 * 申请证书请求数据的 Just Data
 */
public class ProtectCertReq {
    /**
     * 证书主题的 commonName
     */
    private String commonName;
    /**
     * 端上生成的 csr 证书的 Base64
     */
    private String csrContent;
    /**
     * 设备标识
     */
    private String deviceId;
    /**
     * 证书的有效期
     */
    private Integer validity;

    public String getCommonName() {
        return commonName;
    }

    public String getCsrContent() {
        return csrContent;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Declared as Integer rather than int, so it can be null when no validity is set, as
     * applyForCertificate leaves it.
     */
    public Integer getValidity() {
        return validity;
    }

    public void setCommonName(String commonName) {
        this.commonName = commonName;
    }

    public void setCsrContent(String csrContent) {
        this.csrContent = csrContent;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setValidity(Integer validity) {
        this.validity = validity;
    }
}
