/*
 * Carries the id of the vehicle to unbind, together with the reserved phone number and the SMS
 * code sent to it. vehicleId stays 0 and the strings stay null until set.
 */
package com.huawei.business.vehmgmt.entity.request;

/**
 * @Description: 解绑车信息
 *
 */
public class UnbindCarRequest {
    // 预留手机号
    private String phoneNo;

    // 车辆ID
    private long vehicleId;

    // 手机验证码
    private String verifyCode;

    public String getPhoneNo() {
        return phoneNo;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
