/*
 * Extends BindThirdPartyReq with phone-binding data: the phone number, the SMS code and operCode.
 * Per its comment, operCode is the verification info returned when the SMS code was requested, so
 * that request has to come before this one is built.
 */
package com.huawei.business.account.entity.request;

/**
 * 离线账号绑定手机请求实体类
 */
public class OfflineBindThirdPartyReq extends BindThirdPartyReq {

    /**
     * 手机号
     */
    private String phone;

    /**
     * 短信验证码
     */
    private String smsCode;

    /**
     * 请求短信验证码返回的验证信息
     */
    private String operCode;

    public String getOperCode() {
        return operCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
