// Stand-in for com.bytedance.sdk.open.aweme.core.net.OpenHostRequest of the Douyin OpenSDK (not served by any registry):
// a request the SDK hands to the host's network service (timeouts in milliseconds).
package com.bytedance.sdk.open.aweme.core.net;

public class OpenHostRequest {
    private final String url;
    private final String method;
    private final OpenNetHeaders headers;
    private final OpenRequestBody requestBody;
    private final long connectTimeOut;
    private final long readTimeOut;
    private final long writeTimeOut;

    public OpenHostRequest(String url, String method, OpenNetHeaders headers, OpenRequestBody requestBody,
            long connectTimeOut, long readTimeOut, long writeTimeOut) {
        this.url = url;
        this.method = method;
        this.headers = headers == null ? OpenNetHeaders.empty : headers;
        this.requestBody = requestBody;
        this.connectTimeOut = connectTimeOut;
        this.readTimeOut = readTimeOut;
        this.writeTimeOut = writeTimeOut;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public OpenNetHeaders getHeaders() {
        return headers;
    }

    public OpenRequestBody getRequestBody() {
        return requestBody;
    }

    public long getConnectTimeOut() {
        return connectTimeOut;
    }

    public long getReadTimeOut() {
        return readTimeOut;
    }

    public long getWriteTimeOut() {
        return writeTimeOut;
    }
}
