/*
 * Password reset request carrying the new password and an operCode from a prior security check. It
 * holds the account's email and phone fields and a flag for whether to sign out other devices.
 */
package com.huawei.business.account.entity.request;

public class UserResetPasswordRequest {

    /**
     * 邮箱账号
     */
    private String email;

    /**
     * 是否踢出登录设备
     */
    private boolean logoutOtherDevices;

    /**
     * 安全校验的凭证
     */
    private String operCode;

    /**
     * 密码
     */
    private String passwd;

    /**
     * 手机号码
     */
    private String phone;

    public String getEmail() {
        return email;
    }

    public String getOperCode() {
        return operCode;
    }

    public String getPasswd() {
        return passwd;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Primitive boolean, so an unset flag is sent as false; callers must set it explicitly to ask
     * for other devices to be logged out.
     */
    public boolean isLogoutOtherDevices() {
        return logoutOtherDevices;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLogoutOtherDevices(boolean logoutOtherDevices) {
        this.logoutOtherDevices = logoutOtherDevices;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
