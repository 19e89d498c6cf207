package com.elvatra.ads.qiankun.userservice;

/**
 * A response with an HTTP code other than 200 or 101; carries that code and the response message.
 */
public final class BusinessException extends BaseException {
    private static final long serialVersionUID = 1L;

    public BusinessException(int code, String message) {
        super(code, message);
    }
}
