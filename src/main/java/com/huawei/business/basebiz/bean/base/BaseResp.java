package com.huawei.business.basebiz.bean.base;

import java.io.Serializable;

/**
 * 通用响应: the code, message and data of a vehicle-cloud answer whose payload the caller unwraps itself.
 *
 * @param <T> the payload
 */
public class BaseResp<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The answer as the service sends it, the body that Retrofit reads.
     *
     * @param <T> the payload
     */
    public static class Response<T> extends BaseResp<T> {
        private static final long serialVersionUID = 1L;
    }
}
