/*
 * Bundles a phone check's card number, name, phone, country code and operCode into a serializable
 * bean with plain accessors.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 手机号三要素检查请求
 */
public class MobileThreeCheckReq implements Serializable {
    /**
     * Fixed serial version; keep it stable across field edits so instances stay deserializable.
     */
    private static final long serialVersionUID = 6642716951399328515L;

    private String cardNo;

    private String countryCode;

    private String name;

    /**
     * Same operCode name as in the other request beans here; this class only stores it and checks
     * nothing.
     */
    private String operCode;

    private String phone;

    public String getCardNo() {
        return cardNo;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }

    public String getOperCode() {
        return operCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
