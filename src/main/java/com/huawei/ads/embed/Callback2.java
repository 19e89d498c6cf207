package com.huawei.ads.embed;

/**
 * 回调接口
 */
public interface Callback2<R> {
    /**
     * 回调
     */
    R callback();
}
