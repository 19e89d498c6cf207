/*
 * Read-only holder of an error code, an error message and a boolean data flag, with a toString
 * that renders all three for logging.
 */
package com.elvatra.ads.qiankun.userservice.common.kpilog.Entity;

public class Response {
    private String errorCode;
    private String errorMessage;
    /**
     * A primitive boolean, so an absent value reads as false rather than null.
     */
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

    @Override
    public String toString() {
        return "Response{" +
                "errorCode='" + errorCode + '\'' +
                ", errorMessage='" + errorMessage + '\'' +
                ", data=" + data +
                '}';
    }
}
