/*
 * Wraps one request as a RequestHeader plus a payload of type T. The fields are public and also
 * have setters, so either route changes the same instance.
 */
package com.huawei.ads.rpa.net.data;

/**
 * 网络单条数据传输
 *
 */
public class SingleRequest<T> {
    // 请求头
    public RequestHeader header;

    // 请求数据
    public T data;

    /**
     * Stores both references as given; neither argument is checked for null.
     */
    public SingleRequest(RequestHeader header, T data) {
        this.header = header;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public RequestHeader getHeader() {
        return header;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHeader(RequestHeader header) {
        this.header = header;
    }
}
