package com.elvatra.ads.qiankun.userservice.ads;

/**
 * A failed user-service transaction: the error code and message, and any data the failure
 * carries.
 *
 * @param <T> data type
 */
public class AdsUserError<T> {
    private final int errorCode;

    private final String errorMessage;

    private final T data;

    public AdsUserError(int errorCode, String errorMessage, T data) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public T getData() {
        return data;
    }
}
