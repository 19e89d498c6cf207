package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

/**
 * The envelope of a mini-program server answer: an error code and message (code 0 on success),
 * the status ("1" when the request succeeded) and the result itself.
 */
@Keep
public class WmHttpResultBean<T> {
    private int errorCode;

    private String errorMessage;

    private String status;

    private T result;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getStatus() {
        return status;
    }

    public T getResult() {
        return result;
    }
}
