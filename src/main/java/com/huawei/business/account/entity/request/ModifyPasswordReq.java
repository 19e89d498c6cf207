/*
 * Request to change a password by giving the current one, originPasswd, and the new one,
 * newPasswd, both held as plain strings. logoutOtherDevices defaults to false, so other devices
 * stay signed in unless it is set to true.
 */
package com.huawei.business.account.entity.request;

/**
 * 使用原密码修改密码请求
 */
public class ModifyPasswordReq {
    private String originPasswd;
    private String newPasswd;
    private boolean logoutOtherDevices;

    /**
     * @return newPasswd
     */
    public String getNewPasswd() {
        return newPasswd;
    }

    /**
     * @return originPasswd
     */
    public String getOriginPasswd() {
        return originPasswd;
    }

    /**
     * 是否登出其他设备
     *
     * @return true：登出其他设备；false：保持登录状态
     */
    public boolean isLogoutOtherDevices() {
        return logoutOtherDevices;
    }

    /**
     * @param logoutOtherDevices logoutOtherDevices
     */
    public void setLogoutOtherDevices(boolean logoutOtherDevices) {
        this.logoutOtherDevices = logoutOtherDevices;
    }

    /**
     * @param newPasswd newPasswd
     */
    public void setNewPasswd(String newPasswd) {
        this.newPasswd = newPasswd;
    }

    /**
     * @param originPasswd originPasswd
     */
    public void setOriginPasswd(String originPasswd) {
        // Stored as given; the class does no validation of either password.
        this.originPasswd = originPasswd;
    }
}
