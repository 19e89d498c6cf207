/*
 * Generic wrapper for a status, a message and a payload. The payload is stored in a field named
 * result but read and written through getData and setData. status defaults to 0 and message to
 * null.
 */
package com.huawei.hh.edm.common.bean;

import androidx.annotation.Keep;

@Keep
public class HHEdmResult<T> {

    private int status;

    private String message;

    private T result;

    public T getData() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public void setData(T data) {
        this.result = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
