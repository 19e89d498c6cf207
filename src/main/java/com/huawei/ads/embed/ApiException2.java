/*
 * Unchecked exception describing a failed HTTP request by status code and message. The message is
 * also passed to RuntimeException, so getMessage() and getErrorMessage() return the same text.
 */
package com.huawei.ads.embed;

import androidx.annotation.Nullable;

/**
 * request http error callback data
 */
public class ApiException2 extends RuntimeException {

    public static final long serialVersionUID = -7034897190745766900L;

    /**
     * The constructor does not set this public, mutable field, so it stays null unless a caller
     * assigns it after construction.
     */
    @Nullable
    public String mErrorCode;
    private final String mErrorMessage;
    private final int mHttpCode;

    public ApiException2(int httpCode, String errorMessage) {
        super(errorMessage);
        this.mHttpCode = httpCode;
        mErrorMessage = errorMessage;
    }

    /**
     * getErrorCode
     * @return mErrorCode
     */
    @Nullable
    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * getErrorMessage
     * @return mErrorMessage
     */
    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * getHttpCode
     * @return mHttpCode
     */
    public int getHttpCode() {
        return mHttpCode;
    }
}
