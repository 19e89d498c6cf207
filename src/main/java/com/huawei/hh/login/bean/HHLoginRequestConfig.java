/*
 * Holds four login request timeouts, with defaults of 15 s to connect, 30 s to read and write, and
 * 60 s overall; each setter replaces its value as given, with no range check.
 */
package com.huawei.hh.login.bean;

/**
 * Timeouts (milliseconds) of the login requests.
 */
public class HHLoginRequestConfig {
    private int connectTimeout = 15000;

    private int readTimeout = 30000;

    private int writeTimeout = 30000;

    /**
     * Overall limit, twice the read and write defaults; a value set here is not checked against
     * the other three.
     */
    private int timeout = 60000;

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

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
