/*
 * Phone-based request data holding number, country code and SMS code, read and written through
 * plain accessors with no validation or defaults, so unset fields stay null.
 */
package com.huawei.business.account.api.entity;

public class RegisterOrLoginEntity {
    private String phoneNo;
    private String countryCode;
    private String smsCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

}
