/*
 * Plain response bean with an expiry time string, a remote control token and a retry count, each
 * set and read through its own accessor.
 */
package com.huawei.business.remotecontrol.entity.response;

public class CheckSafeCodeResponse {
    /**
     * Kept as a string, and nothing in this class parses it.
     */
    private String expireTime;

    private String remoteCtrlToken;

    private int retryQuantity;

    public String getExpireTime() {
        return expireTime;
    }

    public String getRemoteCtrlToken() {
        return remoteCtrlToken;
    }

    public int getRetryQuantity() {
        return retryQuantity;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setRemoteCtrlToken(String remoteCtrlToken) {
        this.remoteCtrlToken = remoteCtrlToken;
    }

    public void setRetryQuantity(int retryQuantity) {
        this.retryQuantity = retryQuantity;
    }
}
