package com.huawei.it.wmcore.modules.sse;

import androidx.annotation.Keep;

/**
 * 用于实现基于 Server-Send Event 协议的连接和回调.
 */
@Keep
public interface IWmSSEClient {
    /**
     * 建立指定地址下的 SSE 连接.
     */
    void connect();

    // 连接建立回调.
    void handleOpen(String label);

    // 事件正常结束
    void handleComplete();

    // 错误回调.
    void handleError(Exception exception);

    // 收到消息回调方法.
    void handleMessage(String data);

    /**
     * 关闭 SSE 的连接.
     */
    void close();
}
