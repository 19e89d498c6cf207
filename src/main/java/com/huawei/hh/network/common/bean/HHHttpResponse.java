package com.huawei.hh.network.common.bean;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A response of the HH network layer: status, headers, the body's bytes (or, for a download, the
 * written file) and its declared type and charset.
 */
public class HHHttpResponse {
    private final int statusCode;

    private final Map<String, String> headers;

    private final byte[] bytes;

    private final String contentType;

    private final Charset charset;

    private final long contentLength;

    private final File file;

    public HHHttpResponse(int statusCode, Map<String, String> headers, byte[] bytes, String contentType,
        Charset charset, long contentLength, File file) {
        this.statusCode = statusCode;
        this.headers = headers == null ? Collections.emptyMap() : Collections.unmodifiableMap(new LinkedHashMap<>(headers));
        this.bytes = bytes == null ? new byte[0] : bytes;
        this.contentType = contentType;
        this.charset = charset == null ? StandardCharsets.UTF_8 : charset;
        this.contentLength = contentLength;
        this.file = file;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * @return true for a 2xx status
     */
    public boolean isSuccess() {
        return statusCode >= 200 && statusCode < 300;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public byte[] getBytes() {
        return bytes;
    }

    /**
     * @return the body decoded with its charset (UTF-8 when none is declared)
     */
    public String getBody() {
        return new String(bytes, charset);
    }

    public String getContentType() {
        return contentType;
    }

    public Charset getCharset() {
        return charset;
    }

    public long getContentLength() {
        return contentLength;
    }

    public File getFile() {
        return file;
    }
}
