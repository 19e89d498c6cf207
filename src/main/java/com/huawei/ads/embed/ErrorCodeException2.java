package com.huawei.ads.embed;

/**
 * 接口调用异常
 */
public class ErrorCodeException2 extends ApiException2 {
    private static final long serialVersionUID = 5823137855228747002L;

    /**
     * Constructor
     *
     * @param errorCode 异常原因码
     * @param message 异常原因描述
     */
    public ErrorCodeException2(String errorCode, String message) {
        // The code is always 200; the real reason is carried in mErrorCode.
        super(200, message);
        mErrorCode = errorCode;
    }
}
