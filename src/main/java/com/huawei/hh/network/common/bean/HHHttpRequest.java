/*
 * Immutable request built through Builder: the constructor copies the builder's maps and list into
 * unmodifiable insertion-ordered copies, so later builder changes never reach a built request and
 * one builder can build several. newBuilder goes the other way, filling a fresh builder from a
 * request so a copy can be altered and rebuilt. The engine reads these values to choose the body
 * type, timeouts, cookies and download file.
 */
package com.huawei.hh.network.common.bean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An HTTP request of the HH network layer. The body is, in this order of precedence, multipart
 * parts, a raw file, form fields or a text body. A download writes the response to path (or to
 * fileName inside path when path is a directory). Timeouts are milliseconds; 0 keeps the client's.
 */
public class HHHttpRequest {
    /**
     * HTTP methods
     */
    public enum Method {
        /**
         * The engine sends name() as the HTTP method string, so a null method is sent as GET.
         */
        GET, POST, PUT, DELETE, HEAD, PATCH, OPTIONS
    }

    private final String url;

    private final Method method;

    /**
     * Keys are case-sensitive, so "Cookie" and "cookie" can both be present; getHeader then
     * returns the first in insertion order.
     */
    private final Map<String, String> headers;

    private final Map<String, String> form;

    private final List<HHMultipartPart> multipartParts;

    private final String contentType;

    private final String body;

    private final File fileBody;

    private final File path;

    private final String fileName;

    /**
     * Limit of the whole call; the engine applies it only when above 0, while 0 for the other
     * three means the client config's value.
     */
    private final int timeout;

    private final int connectTimeout;

    private final int readTimeout;

    private final int writeTimeout;

    private HHHttpRequest(Builder builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.headers = Collections.unmodifiableMap(new LinkedHashMap<>(builder.headers));
        this.form = Collections.unmodifiableMap(new LinkedHashMap<>(builder.form));
        this.multipartParts = Collections.unmodifiableList(new ArrayList<>(builder.multipartParts));
        this.contentType = builder.contentType;
        this.body = builder.body;
        this.fileBody = builder.fileBody;
        this.path = builder.path;
        this.fileName = builder.fileName;
        this.timeout = builder.timeout;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
        this.writeTimeout = builder.writeTimeout;
    }

    public String getUrl() {
        return url;
    }

    public Method getMethod() {
        return method;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * @param name header name, matched without regard to case
     * @return the header value, or null
     */
    public String getHeader(String name) {
        // Linear scan ignoring case; a null name matches nothing, since equalsIgnoreCase(null) is
        // false, and the builder never stores a null key.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public Map<String, String> getForm() {
        return form;
    }

    public List<HHMultipartPart> getMultipartParts() {
        return multipartParts;
    }

    public String getContentType() {
        return contentType;
    }

    public String getBody() {
        return body;
    }

    public File getFileBody() {
        return fileBody;
    }

    public File getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * @return a builder holding this request's values
     */
    public Builder newBuilder() {
        // Puts this request's entries into the new builder's own maps and list, so editing the
        // builder leaves this request unchanged.
        Builder builder = new Builder();
        builder.url = url;
        builder.method = method;
        builder.headers.putAll(headers);
        builder.form.putAll(form);
        builder.multipartParts.addAll(multipartParts);
        builder.contentType = contentType;
        builder.body = body;
        builder.fileBody = fileBody;
        builder.path = path;
        builder.fileName = fileName;
        builder.timeout = timeout;
        builder.connectTimeout = connectTimeout;
        builder.readTimeout = readTimeout;
        builder.writeTimeout = writeTimeout;
        return builder;
    }

    /**
     * Builder of HHHttpRequest; GET unless a method is set.
     */
    public static class Builder {
        private String url;

        private Method method = Method.GET;

        private final Map<String, String> headers = new LinkedHashMap<>();

        private final Map<String, String> form = new LinkedHashMap<>();

        private final List<HHMultipartPart> multipartParts = new ArrayList<>();

        private String contentType;

        private String body;

        private File fileBody;

        private File path;

        private String fileName;

        /**
         * All four timeouts start at 0, meaning no per-request value.
         */
        private int timeout;

        private int connectTimeout;

        private int readTimeout;

        private int writeTimeout;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(Method method) {
            this.method = method;
            return this;
        }

        /**
         * A later value for the same name replaces the earlier one; a null value is skipped.
         */
        public Builder header(String name, String value) {
            // The map is case-sensitive: header("Cookie", a) then header("cookie", b) keeps both
            // entries rather than replacing.
            if (name != null && value != null) {
                headers.put(name, value);
            }
            return this;
        }

        public Builder form(String name, String value) {
            // Same rules as header: null names or values are dropped, and a repeated name keeps
            // the last value.
            if (name != null && value != null) {
                form.put(name, value);
            }
            return this;
        }

        public Builder multipartPart(HHMultipartPart part) {
            if (part != null) {
                multipartParts.add(part);
            }
            return this;
        }

        public Builder contentType(String contentType) {
            // The engine applies this only to a raw file or text body; multipart and form bodies
            // set their own types.
            this.contentType = contentType;
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Builder fileBody(File file) {
            this.fileBody = file;
            return this;
        }

        /**
         * The engine writes to fileName inside this path only when the path is an existing
         * directory and fileName is not empty; otherwise it writes to the path itself.
         */
        public Builder path(File path) {
            this.path = path;
            return this;
        }

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder timeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder connectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder readTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder writeTimeout(int writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        /**
         * No checks are made here; an empty or malformed URL is rejected only when the engine
         * converts the request.
         */
        public HHHttpRequest build() {
            return new HHHttpRequest(this);
        }
    }
}
