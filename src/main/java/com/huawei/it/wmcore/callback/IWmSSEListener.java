package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;

/**
 * SSE使用的监听器
 */
@Keep
public interface IWmSSEListener {
    /**
     * 连接建立时触发
     *
     * @param url 连接地址
     */
    void onOpen(String url);

    /**
     * 接收到数据时触发
     *
     * @param result 返回结果
     */
    void onMessage(String result);

    /**
     * 出现错误时触发
     *
     * @param e 链接异常信息
     */
    void onError(Exception e);

    /**
     * 结束时触发
     */
    void onComplete();
}
