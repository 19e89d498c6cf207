/*
 * Holds the connect, read and write timeouts an HTTP client falls back on; the engine's config
 * copies one of these so later setter calls on the caller's object leave the engine unchanged.
 */
package com.huawei.hh.network.common.bean;

/**
 * Default timeouts (milliseconds) of an HTTP client; a request's own timeouts win over them.
 */
public class HHHttpClientConfig {
    /**
     * Used by the engine whenever a request's own value is 0 or negative.
     */
    private int connectTimeout = 15000;

    private int readTimeout = 30000;

    private int writeTimeout = 30000;

    public HHHttpClientConfig() {
    }

    /**
     * A null source leaves the defaults; the fields are primitives, so the copy shares nothing
     * with the source.
     */
    public HHHttpClientConfig(HHHttpClientConfig other) {
        if (other != null) {
            this.connectTimeout = other.connectTimeout;
            this.readTimeout = other.readTimeout;
            this.writeTimeout = other.writeTimeout;
        }
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    public int getWriteTimeout() {
        return writeTimeout;
    }

    public void setWriteTimeout(int writeTimeout) {
        this.writeTimeout = writeTimeout;
    }
}
