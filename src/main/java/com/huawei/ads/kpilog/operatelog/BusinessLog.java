package com.huawei.ads.kpilog.operatelog;

/**
 * Logging sink that the host supplies; tag and message are passed straight through.
 */
public interface BusinessLog {
    /**
     * print info log
     */
    void i(String tag, String message);

    /**
     * print error log
     */
    void e(String tag, String message);
}
