package com.huawei.ads.embed;

/**
 * ThrowingCallable
 */
public interface ThrowingCallable<R> {
    /**
     * callback
     *
     * @return R
     * @throws Exception 有异常
     */
    R callback() throws Exception;
}
