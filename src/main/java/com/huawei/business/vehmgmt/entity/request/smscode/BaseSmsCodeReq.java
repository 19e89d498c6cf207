/*
 * Names the phone that receives an SMS verification code and the purpose of the code, which is one
 * of the three string constants declared here.
 */
package com.huawei.business.vehmgmt.entity.request.smscode;

/**
 * 短信验证码请求
 */
public class BaseSmsCodeReq {

    //实名认证
    public static final String TYPE_REAL_NAME_AUTHENTICATION = "1";

    //解绑车辆
    public static final String TYPE_UNBIND_VEHICLE = "2";

    //我的维护预约
    public static final String TYPE_MAINTAIN_RESERVATION = "3";

    /**
     * 接收验证码的手机号
     */
    private String phoneNum;

    /**
     * 验证码类型 1：实名认证
     *           2：解绑车辆
     *           3：维护预约
     */
    private String type;

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getType() {
        return type;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    /**
     * The type is a String, so compare it with equals, as in
     * TYPE_UNBIND_VEHICLE.equals(getType()), not with ==.
     */
    public void setType(String type) {
        this.type = type;
    }
}
