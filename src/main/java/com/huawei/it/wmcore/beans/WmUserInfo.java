package com.huawei.it.wmcore.beans;

/**
 * The host app's own (2C) user, used when the account module has no logged-in user.
 */
public class WmUserInfo {
    private String userId;

    private String userName;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
