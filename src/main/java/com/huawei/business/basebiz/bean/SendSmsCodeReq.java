/*
 * Extends the base SMS-code request with a country code and a message type, both kept as unchecked
 * strings. Unlike SendSmsCodeReqWithOperCode, it carries no operation code.
 */
package com.huawei.business.basebiz.bean;

import com.huawei.business.basebiz.bean.base.BaseSmsCodeReq;

public class SendSmsCodeReq extends BaseSmsCodeReq {
    /**
     * 国家码
     */
    private String countryCode;

    /**
     * 短信类型
     */
    private String msgType;

    public String getCountryCode() {
        return countryCode;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
