package com.huawei.business.basebiz.bean.base;

import java.io.Serializable;

/**
 * 基类-手机号码
 */
public class BasePhoneNoReq implements Serializable {
    private static final long serialVersionUID = 2123313230592646939L;

    /**
     * 国家码
     */
    private String countryCode;

    /**
     * 手机号码
     */
    private String phoneNo;

    /**
     * 获取国家码
     *
     * @return 国家码
     */
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * 获取手机号码
     *
     * @return 手机号码
     */
    public String getPhoneNo() {
        return phoneNo;
    }

    /**
     * 设置国家码
     *
     * @param countryCode 国家码
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * 设置手机号码
     *
     * @param phoneNo 手机号码
     */
    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }
}
