package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * 车辆短信验证码请求: the operation type the code is for and the phone (with its country code) that receives it.
 */
public class VehSendSmsCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;
    private String type;
    private String phone;
    private String countryCode;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
