package com.elvatra.ads.qiankun.userservice;

public final class ApplicationException extends BaseException {
    private static final long serialVersionUID = 1;

    /**
     * Status 200 and the fixed errorCode are used for every message.
     */
    public ApplicationException(String str) {
        super(200, str);
        errorCode = "application.020000";
    }
}
