/*
 * BasicError that also carries the raw Retry-After header text, filled in by DefaultCallback when
 * that header is present.
 */
package com.huawei.business.basebiz.net;

/**
 * 带响应头的错误信息
 *
 */
public class WithHeaderBasicError extends BasicError {
    /* 推荐下次请求时间 */
    String retryAfter;

    public String getRetryAfter() {
        return retryAfter;
    }

    public void setRetryAfter(String retryAfter) {
        this.retryAfter = retryAfter;
    }
}
