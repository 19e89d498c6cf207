package com.huawei.ads.rpa.net.service.callback;

/**
 * rpa回调
 *
 */
public interface RPAResultCallback<T> {
    /**
     * 调用返回执行结果
     *
     * @param t T
     */
    void result(T t);
}
