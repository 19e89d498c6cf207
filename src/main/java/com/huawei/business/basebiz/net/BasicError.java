package com.huawei.business.basebiz.net;

/**
 * 业务错误信息: the error code and message that every onBusinessError callback carries, parsed from an
 * error body by {@link ErrorUtils#getError} or made by the caller.
 *
 */
public class BasicError {
    private int code;

    private String msg;

    public BasicError() {
    }

    public BasicError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BasicError{" + "code=" + code + ", msg='" + msg + '\'' + '}';
    }
}
