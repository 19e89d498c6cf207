/*
 * Adds a code type and the SMS code to BasePhoneReq for checking that code. The type is kept as a
 * free string, so the VehSmsCodeType values are not enforced here.
 */
package com.huawei.business.vehmgmt.entity.request;

import com.huawei.business.basebiz.bean.base.BasePhoneReq;

/**
 * @Description: 获取车辆鉴权码的验证码
 *
 */
public class VehSmsCodeVerifyReq extends BasePhoneReq {
    private String type;

    private String verifyCode;

    public String getType() {
        return type;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
