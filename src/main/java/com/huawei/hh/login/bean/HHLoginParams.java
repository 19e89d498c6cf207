/*
 * Carries the user's login input as a mutable bean; no field has an initializer, so the Strings
 * read as null and isPhoneNo as false until they are set.
 */
package com.huawei.hh.login.bean;

import androidx.annotation.Keep;

/**
 * @Description: 登录参数实体类
 */
@Keep
public class HHLoginParams
{
    private String userName;

    private String password;

    /**
     * Written through setPhoneNo and read through isPhoneNo, the usual JavaBean boolean pair; it
     * stays false unless a caller sets it.
     */
    private boolean isPhoneNo;

    private String countryCode;

    private String publicKeyFlag;

    public String getCountryCode()
    {
        return countryCode;
    }

    public String getPassword()
    {
        return password;
    }

    public String getPublicKeyFlag()
    {
        return publicKeyFlag;
    }

    public String getUserName()
    {
        return userName;
    }

    public boolean isPhoneNo()
    {
        return isPhoneNo;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setPhoneNo(boolean phoneNo)
    {
        isPhoneNo = phoneNo;
    }

    public void setPublicKeyFlag(String publicKeyFlag)
    {
        this.publicKeyFlag = publicKeyFlag;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }
}
