/*
 * Response body for account login: tokens, an expiry, the account id, an operCode, a first-login
 * flag, and two lists describing accounts and devices that were kicked out. Each list element is a
 * static nested serializable class with its own serialVersionUID. All members are plain getters
 * and setters, so the object holds only what was set; reference fields start null and the
 * primitives start at 0 and false.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;
import java.util.List;

/**
 * 帐号登录响应数据
 */
public class UnifiedAccountLoginRsp implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 5232926512181298669L;

    /**
     * 被踢出帐号信息
     */
    private List<AccountsKickedOut> accountsKickedOut;
    /**
     * 被踢出设备信息
     */
    private List<DevicesKickedOut> devicesKickedOut;
    /**
     * AccessToken
     */
    private String accessToken;
    /**
     * 华为帐号
     */
    private String accountId;
    /**
     * 根据登录方式获取的code
     */
    private String operCode;
    /**
     * RefreshToken
     */
    private String refreshToken;
    /**
     * AccessToken过期时间
     */
    private long expiresAt;
    /**
     * 是否首次登录账户
     */
    private boolean isFirstLogin;

    public String getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    /**
     * Returns the list reference stored by the setter, not a copy, so edits through the returned
     * list change this response; it is null, not empty, when never set.
     */
    public List<AccountsKickedOut> getAccountsKickedOut() {
        return accountsKickedOut;
    }

    public List<DevicesKickedOut> getDevicesKickedOut() {
        return devicesKickedOut;
    }

    /**
     * A primitive long, so an unset expiry reads as 0 rather than null and cannot be told apart
     * from a value set to 0.
     */
    public long getExpiresAt() {
        return expiresAt;
    }

    public String getOperCode() {
        return operCode;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * With the getter isFirstLogin and the setter setFirstLogin, JavaBeans introspection names
     * this property firstLogin, while the field is named isFirstLogin; tools that map fields
     * directly see the other name.
     */
    public boolean isFirstLogin() {
        return isFirstLogin;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Keeps the caller's list as is; duplicates and null elements are not filtered.
     */
    public void setAccountsKickedOut(
        List<AccountsKickedOut> accountsKickedOut) {
        this.accountsKickedOut = accountsKickedOut;
    }

    public void setDevicesKickedOut(
        List<DevicesKickedOut> devicesKickedOut) {
        this.devicesKickedOut = devicesKickedOut;
    }

    public void setExpiresAt(long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setFirstLogin(boolean firstLogin) {
        isFirstLogin = firstLogin;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    /**
     * 被踢出帐号信息
     */
    public static final class AccountsKickedOut implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -6088370569546333853L;

        /**
         * 华为帐号
         */
        private String accountId;

        /**
         * 账户状态
         */
        private String originalUserStatus;

        public String getAccountId() {
            return accountId;
        }

        public String getOriginalUserStatus() {
            return originalUserStatus;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setOriginalUserStatus(String originalUserStatus) {
            this.originalUserStatus = originalUserStatus;
        }

    }

    /**
     * 被踢出设备信息
     */
    public static final class DevicesKickedOut implements Serializable {

        /**
         * 序列化ID
         */
        private static final long serialVersionUID = -7703019408201084461L;

        /**
         * 设备ID
         */
        private String deviceId;

        /**
         * 设备类型
         */
        private int deviceType;

        /**
         * 账户状态
         */
        private String originalUserStatus;

        public String getDeviceId() {
            return deviceId;
        }

        /**
         * An int, so an unset type reads as 0.
         */
        public int getDeviceType() {
            return deviceType;
        }

        /**
         * originalUserStatus appears in both nested classes as an unparsed string.
         */
        public String getOriginalUserStatus() {
            return originalUserStatus;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        public void setOriginalUserStatus(String originalUserStatus) {
            this.originalUserStatus = originalUserStatus;
        }
    }

}
