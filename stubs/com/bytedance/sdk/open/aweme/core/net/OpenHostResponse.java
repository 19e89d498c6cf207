// Stand-in for com.bytedance.sdk.open.aweme.core.net.OpenHostResponse of the Douyin OpenSDK (not served by any
// registry): the answer of the host's network service (code -1 and the error when the call failed).
package com.bytedance.sdk.open.aweme.core.net;

public class OpenHostResponse {
    public final int code;
    public final String message;
    public final String url;
    public final OpenNetHeaders headers;
    public final OpenResponseBody body;
    public final Throwable throwable;

    public OpenHostResponse(int code, String message, String url, OpenNetHeaders headers, OpenResponseBody body,
            Throwable throwable) {
        this.code = code;
        this.message = message;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.throwable = throwable;
    }
}
