package com.elvatra.ads.qiankun.userservice;

public final class ApplicationException extends BaseException {
    private static final long serialVersionUID = 1;

    /**
     * Status 200 and the fixed error code (as detail) are used for every message.
     */
    public ApplicationException(String str) {
        super(200, str);
        detail = "application.020000";
    }
}
