package com.huawei.ads.rpa.net.data;

/**
 * Common part of the parking cloud's replies: the service error code (a dotted code such as
 * "mobile.service.auth.010000" for success) and its message.
 */
public class AdsBaseResponse {
    private String errorCode;

    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
