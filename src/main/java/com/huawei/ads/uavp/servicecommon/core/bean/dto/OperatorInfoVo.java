/*
 * Carries an operator's profile as public fields that callers may read directly or through the few
 * getters. Only id and operatorName have explicit JSON keys; under default Gson naming the other
 * fields match keys spelled like their field names.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * operator info class.
 *
 */
public class OperatorInfoVo {
    @SerializedName("id")
    public Long id;
    @SerializedName("operatorName")
    public String operatorName;
    /**
     * operator logo.
     */
    public String operatorLogoUrl;
    /**
     * operator phone number.
     */
    public String operatorPhoneNo;
    /**
     * operator wechat qr code.
     */
    public String operatorWechatQrCodeUrl;
    public String operatorDesc;
    public String operatorUserAgreementUrl;
    public String operatorPrivacyUrl;

    public String getOperatorLogoUrl() {
        return operatorLogoUrl;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorPhoneNo() {
        return operatorPhoneNo;
    }

    /**
     * Boxed, so status stays null when the reply has no status, and getStatus passes that null on.
     */
    public Integer status;
    public Date createTime;
    public Date updateTime;
    public String operatorCode;
    public String operatorNameEn;
    public String operatorDescEn;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status1) {
        this.status = status1;
    }

    /**
     * toString.
     */
    @Override
    public String toString() {
        // Prints only name, logo URL, phone, QR code URL and status; id, dates, codes,
        // descriptions and the agreement and privacy URLs are not included.
        return "{" + "operatorName='" + this.operatorName + '\'' + ", operatorLogoUrl='" + this.operatorLogoUrl + '\''
            + ", operatorPhoneNo='" + this.operatorPhoneNo + '\'' + ", operatorWechatQrCodeUrl='"
            + this.operatorWechatQrCodeUrl + '\'' + ", status=" + this.status + '}';
    }
}
