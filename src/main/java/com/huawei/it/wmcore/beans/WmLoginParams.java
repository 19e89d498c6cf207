/*
 * Login input: a user name, password, country code, public-key flag, and whether the user name is
 * a phone number. Every value is stored and returned exactly as given; nothing here validates,
 * encodes or combines them.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

@Keep
public class WmLoginParams {

    private String countryCode;

    /**
     * Explicitly false. setPhoneNo writes this field even though the setter's name drops the "is"
     * prefix.
     */
    private boolean isPhoneNo = false;

    private String password;

    private String publicKeyFlag;

    private String userName;

    public String getCountryCode() {
        return countryCode;
    }

    public String getPassword() {
        return password;
    }

    public String getPublicKeyFlag() {
        return publicKeyFlag;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isPhoneNo() {
        return isPhoneNo;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhoneNo(boolean phoneNo) {
        isPhoneNo = phoneNo;
    }

    public void setPublicKeyFlag(String publicKeyFlag) {
        this.publicKeyFlag = publicKeyFlag;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
