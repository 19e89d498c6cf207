/*
 * Holds a network response: the status code, headers, body as text or raw bytes, content type,
 * length, and the charset for the body. Callers build it empty or with status, headers and text,
 * then fill in the rest through the setters. Nothing keeps data, bytes, charset and contentLength
 * consistent with one another.
 */
package com.huawei.it.wmcore.beans;

import androidx.annotation.Keep;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

@Keep
public class WmNetworkResult {
    private byte[] bytes;

    /**
     * Starts as UTF-8, so anything that decodes the bytes gets that charset unless setCharset
     * replaces it; both constructors keep this default.
     */
    private Charset charset = StandardCharsets.UTF_8;

    private long contentLength;

    private String contentType;

    private String data;

    private Map<String, String> responseHeaders;

    private int statusCode;

    public WmNetworkResult() {
    }

    /**
     * Sets only the status, headers and text; bytes stay null, contentLength stays 0 and
     * contentType stays null.
     */
    public WmNetworkResult(int statusCode, Map<String, String> responseHeaders, String data) {
        this.statusCode = statusCode;
        this.responseHeaders = responseHeaders;
        this.data = data;
    }

    /**
     * Returns the array itself, not a copy, so changes the caller makes to it alter this result.
     */
    public byte[] getBytes() {
        return bytes;
    }

    public Charset getCharset() {
        return charset;
    }

    public long getContentLength() {
        return contentLength;
    }

    public String getContentType() {
        return contentType;
    }

    public String getData() {
        return data;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public void setCharset(Charset charset) {
        this.charset = charset;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResponseHeaders(Map<String, String> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
