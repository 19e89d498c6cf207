// Stand-in for com.bytedance.sdk.open.aweme.core.net.OpenResponseBody of the Douyin OpenSDK (not served by any
// registry): a response body as the host's OkHttp gives it (length as text, content type, source).
package com.bytedance.sdk.open.aweme.core.net;

import okhttp3.MediaType;
import okio.BufferedSource;

public class OpenResponseBody {
    private final String contentLength;
    private final MediaType contentType;
    private final BufferedSource source;

    public OpenResponseBody(String contentLength, MediaType contentType, BufferedSource source) {
        this.contentLength = contentLength;
        this.contentType = contentType;
        this.source = source;
    }

    public String getContentLength() {
        return contentLength;
    }

    public String getContentType() {
        return contentType == null ? null : contentType.toString();
    }

    public BufferedSource getSource() {
        return source;
    }
}
