/*
 * Holds the phone, country code, code, msgType and operType for a register-status check, as a
 * serializable bean with plain getters and setters.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 账号注册检查请求
 */
public class CheckRegisterReq implements Serializable {
    /**
     * Fixed serial version; changing it breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 8345365885132510801L;

    private String code;

    private String countryCode;

    private String msgType;

    /**
     * Primitive int, so operType reads as 0 when never set, unlike the String fields, which stay
     * null.
     */
    private int operType;

    private String phone;

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public int getOperType() {
        return operType;
    }

    public String getPhone() {
        return phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
