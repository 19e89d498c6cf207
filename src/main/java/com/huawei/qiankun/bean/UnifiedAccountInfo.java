package com.huawei.qiankun.bean;

/**
 * 统一账号信息: the account of the unified account service, kept by UserInfoManager and copied
 * field by field (by JSON) into the app's AccountInfo.
 */
public class UnifiedAccountInfo {
    private String accountId;

    private String nickname;

    private String avatarUrl;

    private String signature;

    private String phone;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
