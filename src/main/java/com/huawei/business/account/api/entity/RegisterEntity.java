/*
 * Registration input that pairs a phone number and SMS code with an array of agreement types;
 * unlike RegisterOrLoginEntity it has no country code field.
 */
package com.huawei.business.account.api.entity;

public class RegisterEntity {
    private String phoneNo;
    private String smsCode;
    /**
     * The array is stored and returned by reference, so a caller's later changes to it show
     * through this object.
     */
    private AgreementType[] agreementTypes;

    public AgreementType[] getAgreementTypes() {
        return agreementTypes;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setAgreementTypes(AgreementType[] agreementTypes) {
        this.agreementTypes = agreementTypes;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

}
