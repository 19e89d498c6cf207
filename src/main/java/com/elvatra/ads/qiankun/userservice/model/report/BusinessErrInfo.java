/*
 * Immutable pair of an error code and a message, with a readable toString.
 */
package com.elvatra.ads.qiankun.userservice.model.report;

import androidx.annotation.NonNull;

public class BusinessErrInfo {
    /**
     * NonNull is only a lint hint and the constructor doesn't check it, so a null code is stored
     * and prints as null.
     */
    @NonNull
    private final String mErrorCode;
    private final String mMessage;

    public BusinessErrInfo(@NonNull String errorCode, String message) {
        this.mErrorCode = errorCode;
        this.mMessage = message;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    public String getMessage() {
        return mMessage;
    }

    @NonNull
    @Override
    public String toString() {
        return "BusinessErrInfo{" + "errorCode='" + mErrorCode + '\'' + ", message='" + mMessage + '\'' + '}';
    }
}
