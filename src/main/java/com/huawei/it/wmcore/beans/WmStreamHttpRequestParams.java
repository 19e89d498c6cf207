package com.huawei.it.wmcore.beans;

import java.util.Map;

/**
 * Parameters of a streamed (server-sent events) request of the JS bridge.
 */
public class WmStreamHttpRequestParams {
    private String url;

    private String method;

    private Map<String, String> headers;

    private String body;

    private int connectTimeout;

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

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }
}
