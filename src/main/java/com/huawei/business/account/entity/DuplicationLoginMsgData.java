/*
 * Plain holder for a parsed duplicate-login push: an account id, the login time as a long and a
 * login device model, each with a getter and setter and no validation.
 */
package com.huawei.business.account.entity;

/**
 * 重复登录推送的解析数据
 */
public class DuplicationLoginMsgData {

    private String accountId;
    private long loginTime;
    private String loginDeviceModel;

    public String getAccountId() {
        return accountId;
    }

    public String getLoginDeviceModel() {
        return loginDeviceModel;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setLoginDeviceModel(String loginDeviceModel) {
        this.loginDeviceModel = loginDeviceModel;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

}
