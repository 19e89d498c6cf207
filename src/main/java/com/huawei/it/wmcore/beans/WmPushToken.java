package com.huawei.it.wmcore.beans;

/**
 * Push token handed to the JS bridge.
 */
public class WmPushToken {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
