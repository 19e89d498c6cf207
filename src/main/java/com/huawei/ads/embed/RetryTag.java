/*
 * An immutable holder of a retry count, which is 1 when built with no argument and never changes
 * after construction.
 */
package com.huawei.ads.embed;

import androidx.annotation.IntRange;

import app.core.CommonUtils2;

/**
 * 重试标识
 */
public class RetryTag {
    private static final int DEFAULT_RETRY_NUM = 1;
    private final int mRetryNum;

    /**
     * 无参构造-默认值
     */
    public RetryTag() {
        this(DEFAULT_RETRY_NUM);
    }

    public RetryTag(@IntRange(from = DEFAULT_RETRY_NUM) int retryNum) {
        mRetryNum = retryNum;
    }

    public int getRetryNum() {
        return mRetryNum;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RetryTag{");
        sb.append("mRetryNum=");
        return CommonUtils2.appendIntChar(sb, mRetryNum, '}');
    }
}
