// Stand-in for com.huawei.hms.network.httpclient.Request of the HMS network SDK (not served by any registry): an
// HTTP request (URL, method, headers, body) and its Builder.
package com.huawei.hms.network.httpclient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Request {
    private final String url;
    private final String method;
    private final List<String[]> headers;
    private final byte[] body;
    private final String contentType;

    Request(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = Collections.unmodifiableList(new ArrayList<>(builder.headers));
        this.body = builder.body;
        this.contentType = builder.contentType;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    /** Name and value pairs, in the order added. */
    public List<String[]> getHeaders() {
        return headers;
    }

    public byte[] getBody() {
        return body;
    }

    public String getContentType() {
        return contentType;
    }

    public static class Builder {
        private String url;
        private String method = "GET";
        private final List<String[]> headers = new ArrayList<>();
        private byte[] body;
        private String contentType;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.add(new String[] {name, value});
            return this;
        }

        public Builder requestBody(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
            return this;
        }

        public Request build() {
            if (url == null) {
                throw new IllegalStateException("url == null");
            }
            return new Request(this);
        }
    }
}
