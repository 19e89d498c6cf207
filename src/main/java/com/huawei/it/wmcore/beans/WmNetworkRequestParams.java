package com.huawei.it.wmcore.beans;

import java.util.Map;

/**
 * Parameters of a network request that the JS bridge hands to the runtime's network module.
 */
public class WmNetworkRequestParams {
    private String url;

    private String method;

    private Map<String, String> headers;

    private String body;

    private int timeout;

    private int connectTimeout;

    private WmAppInfoOptions wmAppInfo;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public WmAppInfoOptions getWmAppInfo() {
        return wmAppInfo;
    }

    public void setWmAppInfo(WmAppInfoOptions wmAppInfo) {
        this.wmAppInfo = wmAppInfo;
    }
}
