/*
 * Request body naming the phone, countryCode, msgType and operType for obtaining a code at login,
 * plus a code field; every accessor is a single read or assignment with no checks.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 获取语音短信验证码请求体
 */
public class VerifyCodeWhenLoginReq implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -448476835246196198L;

    /**
     * 随机验证码
     */
    private String code;

    /**
     * 国家码
     */
    private String countryCode;

    /**
     * 语音短信业务ID
     */
    private String msgType;

    /**
     * 验证码类型
     */
    private int operType;

    /**
     * 手机号
     */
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

    /**
     * operType is a primitive int, so a request built without setOperType carries 0; nothing here
     * restricts its range.
     */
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
