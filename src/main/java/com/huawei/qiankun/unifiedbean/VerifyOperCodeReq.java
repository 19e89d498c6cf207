/*
 * Request body for the verifyOperCode call, carrying the operCode to check along with the phone,
 * countryCode, msgType and operType it belongs to; the class checks nothing and only stores what
 * the setters receive.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * verifyOperCode接口请求实体
 */
public class VerifyOperCodeReq implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = -7971668681617768897L;

    /**
     * 国家码
     */
    private String countryCode;

    /**
     * 短信业务ID
     */
    private String msgType;

    /**
     * 短信验证码
     */
    private String operCode;

    /**
     * 验证码类型
     */
    private int operType;

    /**
     * 手机号
     */
    private String phone;

    public String getCountryCode() {
        return countryCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getOperCode() {
        return operCode;
    }

    /**
     * operType defaults to 0 when never set, since it is a primitive int; any int, negative
     * included, is stored as given.
     */
    public int getOperType() {
        return operType;
    }

    public String getPhone() {
        return phone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
