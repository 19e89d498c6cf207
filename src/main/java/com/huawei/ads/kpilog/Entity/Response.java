/*
 * Holds a reply's error code, error message and a boolean result, and renders all three through
 * toString.
 */
package com.huawei.ads.kpilog.Entity;

/**
 * With no setters or constructor, the fields stay null, null and false unless something writes
 * private fields directly, such as reflection.
 */
public class Response {
    private String errorCode;
    private String errorMessage;
    private boolean data;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isData() {
        return data;
    }

    /**
     * String fields are wrapped in single quotes. A null field prints as the text null inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "Response{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", data=" + data +
                '}';
    }
}
