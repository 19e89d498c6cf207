/*
 * Callback used to report a final failure or to request another attempt.
 */
package com.huawei.ads.embed;

/**
 * 重试回调
 */
public interface RetryCallback {
    void failed();

    void tryAgain();
}
