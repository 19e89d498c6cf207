/*
 * Extends ThirdPartyEntity, so one instance carries the inherited appId and authCode plus the
 * platform type, phone number, country code, SMS code and operation code. Every field is set and
 * read through plain accessors with no checks, so unset fields stay null.
 */
package com.huawei.business.account.api.entity;

public class OfflineBindThirdPartyEntity extends ThirdPartyEntity {
    /**
     * Typed as the ThirdPartyType enum rather than a string; value() on it gives the lowercase
     * platform name.
     */
    private ThirdPartyType thirdPartyType;
    private String countryCode;
    private String phoneNo;
    private String smsCode;
    private String operCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getOperCode() {
        return operCode;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public ThirdPartyType getThirdPartyType() {
        return thirdPartyType;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setThirdPartyType(ThirdPartyType thirdPartyType) {
        this.thirdPartyType = thirdPartyType;
    }

}
